package com.garnolor.android.common.myhrs.account

/** The account store as the Dagger components name it in this package. */
interface MyHrsAccountManager : com.garnolor.android.common.myhrs.MyHrsAccountManager
