package com.garnolor.android.common.myhrs

/** The name the Dagger wiring gives the account store (MyHrsAccountManagerImpl). */
interface MyHrsAccountManager : MyHrsAccountStore
