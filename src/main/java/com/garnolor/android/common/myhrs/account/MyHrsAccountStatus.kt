package com.garnolor.android.common.myhrs.account

/** The name the account manager gives the encrypted account store. */
typealias MyHrsAccountStatus = MyHrsAccountStore
