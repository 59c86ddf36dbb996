/*
 * Checks how CriteoUserStateTracker derives a user state number from the account store. The helper
 * builds a MyHrsAccountStore proxy whose isAutoLogin returns one flag and whose other methods all
 * return the other. It seeds userState with -1 so that an unchanged field would show, then returns
 * what setUserState wrote.
 */
package com.garnolor.android.common.tracking.criteo;

import static org.junit.Assert.assertEquals;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

import org.junit.Test;

import java.lang.reflect.Proxy;

public class CriteoUserStateTrackerTest {

    private static int userState(boolean autoLogin, boolean loggedIn) {
        MyHrsAccountStore account = (MyHrsAccountStore) Proxy.newProxyInstance(
                MyHrsAccountStore.class.getClassLoader(), new Class<?>[]{MyHrsAccountStore.class},
                (proxy, method, args) -> method.getName().equals("isAutoLogin") ? autoLogin : loggedIn);
        // Only userState is read afterwards; the other constructor values are fixed and do not
        // change between cases.
        CriteoMetaData data = new CriteoMetaData(null, "4711", false, 1, 0, 1, null, null, null, null);
        data.userState = -1;
        new CriteoUserStateTracker(account).setUserState(data);
        return data.userState;
    }

    @Test
    public void userStateIsZeroWithoutAutoLoginElseTwoWhenLoggedInAndOneWhenNot() {
        assertEquals(0, userState(false, true));
        assertEquals(0, userState(false, false));
        // With auto-login on, the login flag decides: logged in gives 2, logged out gives 1, while
        // auto-login off gives 0 either way.
        assertEquals(2, userState(true, true));
        assertEquals(1, userState(true, false));
    }
}
