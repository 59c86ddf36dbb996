package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * A company's branding from the layout sync: its header colour and logos.
 */
class CorporateBranding(
        var primaryColor: Int = 0,
        var logoLarge: CorporateMedia? = null,
        var logoSmall: CorporateMedia? = null
) : Gsonable {
    val color: Int get() = primaryColor
}
