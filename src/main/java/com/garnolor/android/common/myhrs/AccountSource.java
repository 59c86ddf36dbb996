package com.garnolor.android.common.myhrs;

import com.garnolor.android.common.model.MyHrsProfile;

/** Gives the signed-in user's profile, or null when no one is signed in. */
public interface AccountSource {
    MyHrsProfile getAccount();
}
