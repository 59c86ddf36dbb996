package com.garnolor.android.common.cognito

/** What a company code stands for: a corporate configuration, or the Cognito sign-in of the company. */
sealed class CompanyCodeResult {
    class Corporate(val mainKey: String, val name: String) : CompanyCodeResult()
    class Configuration(val userPoolId: String, val appClientId: String, val name: String) : CompanyCodeResult()
}
