/*
 * Runs MyHrsReloginUseCase against a MyHrsAccountStore built with a dynamic proxy, which reports
 * the user name anna and records every storeSessionData call. On success the given password is
 * stored under that user. An HRSException thrown by the store comes back as the Failure value.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.relogin.MyHrsReloginUseCase;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.usecase.Failure;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.Success;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyHrsReloginUseCaseTest {

    /**
     * Any method other than getUserName and storeSessionData returns null. A non-null failure
     * makes storeSessionData throw after its arguments have been recorded.
     */
    private static MyHrsAccountStore account(List<Object[]> calls, HRSException failure) {
        return (MyHrsAccountStore) Proxy.newProxyInstance(MyHrsAccountStore.class.getClassLoader(),
                new Class<?>[]{MyHrsAccountStore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getUserName")) {
                        return "anna";
                    }
                    if (method.getName().equals("storeSessionData")) {
                        calls.add(args);
                        if (failure != null) {
                            throw failure;
                        }
                    }
                    return null;
                });
    }

    @Test
    public void reloginStoresTheNewPasswordUnderTheStoredUser() {
        List<Object[]> calls = new ArrayList<>();
        Result2<?, HRSException> result = new MyHrsReloginUseCase(account(calls, null)).execute("secret");
        assertTrue(result instanceof Success);
        // The recorded call's arguments are the stored user name followed by the password passed
        // to execute.
        assertEquals(Arrays.asList("anna", "secret"), Arrays.asList(calls.get(0)));
    }

    @Test
    public void reloginReportsARejectedPasswordAsFailure() {
        HRSException rejected = new HRSException(-7000, "wrong password");
        Result2<?, HRSException> result = new MyHrsReloginUseCase(account(new ArrayList<>(), rejected)).execute("bad");
        // The Failure carries the exception the store threw, compared here with equals.
        assertEquals(rejected, ((Failure<?, HRSException>) result).getValue());
    }
}
