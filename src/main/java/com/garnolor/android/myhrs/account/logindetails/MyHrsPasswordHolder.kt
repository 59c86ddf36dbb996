package com.garnolor.android.myhrs.account.logindetails

/**
 * Data holder class.
 *
 * Used to pass 2 arguments as 1.
 */
data class MyHrsPasswordHolder(val oldPassword: String?, val newPassword: String?)
