package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * What a corporate login leaves behind: the company's main customer key, which every corporate
 * request names, and the company's name.
 */
class CorporateSetupData(
        var customerKey: String? = null,
        var companyName: String? = null
) : Gsonable
