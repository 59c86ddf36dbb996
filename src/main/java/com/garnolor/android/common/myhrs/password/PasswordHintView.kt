/*
 * A text view that shows one password rule, with a coloured checkmark drawable at its start and a
 * matching text colour chosen by setRuleState. It keeps no state of its own, so the owning form
 * must call setRuleState each time the password or the verify flag changes.
 */
package com.garnolor.android.common.myhrs.password

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garnolor.android.common.ColorRes
import com.garnolor.android.common.DrawableRes

class PasswordHintView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * A met rule always wins and shows green with dark grey text, even before verify. An unmet
     * rule turns red only once verify was tapped; otherwise it stays in the neutral grey look.
     */
    fun setRuleState(isRuleMet: Boolean, wasVerifyTapped: Boolean) {
        when {
            isRuleMet -> {
                setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.password_checkmark_green,
                    0, 0, 0
                )
                setTextColor(ContextCompat.getColor(context, ColorRes.jolo_darkgrey))
            }
            !isRuleMet && wasVerifyTapped -> {
                setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.password_checkmark_red,
                    0, 0, 0
                )
                setTextColor(ContextCompat.getColor(context, ColorRes.jolo_hrs_red))
            }
            else -> {
                setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.password_checkmark_grey,
                    0, 0, 0
                )
                setTextColor(ContextCompat.getColor(context, ColorRes.jolo_lightgrey))
            }
        }
    }

}
