package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * An image of a company's branding and its size.
 */
class CorporateMedia(
        var mediaHeight: Int? = null,
        var mediaWidth: Int? = null,
        var type: String? = null,
        var mediaUrl: String? = null
) : Gsonable
