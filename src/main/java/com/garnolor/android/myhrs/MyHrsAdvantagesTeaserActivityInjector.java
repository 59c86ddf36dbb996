/*
 * Static setter that stores an account store into the teaser activity's public myHrs field, which
 * finishAfterLogin reads later.
 */
package com.garnolor.android.myhrs;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class MyHrsAdvantagesTeaserActivityInjector {

    public static void injectMyHrs(
            MyHrsAdvantagesTeaserActivity target,
            MyHrsAccountStore myHrs
    ) {
        target.myHrs = myHrs;
    }

}
