package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * What a corporate login leaves behind: the company's main customer key, which every corporate
 * request names, and the company's name.
 */
class CorporateSetupData(
        var customerKey: String? = null,
        var companyName: String? = null
) : Gsonable {
    /** The names other callers give the main customer key and the company name (not stored twice). */
    val mainCustomerKey: String? get() = customerKey
    val clientKey: String? get() = customerKey
    /** The key the client-configuration request is made with (see CorporateClientSync). */
    val configId: String? get() = customerKey
    val ciMainKey: String? get() = customerKey
    val name: String? get() = companyName
}
