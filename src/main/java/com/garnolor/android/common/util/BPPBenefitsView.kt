/*
 * Shows benefit rows, each a text view with a check icon. setBenefits hides the whole view when
 * clear is set or there are no items. Otherwise it shows up to five rows, plus a show-all button
 * when more exist. That button calls showAllBenefits, which sets expanded, hides the button and
 * rebuilds every row with a layout transition.
 */
package com.garnolor.android.common.util

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garnolor.android.common.DimenIds
import com.garnolor.android.common.DrawableRes
import com.garnolor.android.common.IdResources
import com.garnolor.android.common.LayoutIds
import com.garnolor.android.common.StyleIds
import com.garnolor.android.common.model.hoteldetail.BPPServiceEntry
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList

class BPPBenefitsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Nothing here sets this back to false, so later setBenefits calls keep showing every row and
     * keep the button hidden.
     */
    var expanded = false

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_business_package_benefits, this)
    }

    private fun setupBenefits(benefitsInfo: BPPServiceInformationList?) {
        val layoutBenefits = findViewById<LinearLayout>(IdResources.layout_benefits)
        // Rows are rebuilt from scratch on each call, so repeated calls never stack duplicates.
        layoutBenefits.removeAllViews()
        // collapsed view shows at most five benefits
        val displayedItemsCount = (benefitsInfo?.items?.size ?: 0).let { if (expanded) it else minOf(it, 5) }
        benefitsInfo?.items?.subList(0, displayedItemsCount)?.forEach { it: BPPServiceEntry ->
            val tvBenefit = TextView(context)
            // A positive type is passed to setText as a string resource id; otherwise the name
            // text is shown.
            if (it.type > 0) tvBenefit.setText(it.type) else tvBenefit.text = it.name
            tvBenefit.compoundDrawablePadding = resources.getDimensionPixelSize(DimenIds.micro)
            tvBenefit.setTextAppearance(context, StyleIds.Jolo_TextAp_Dyn_Small_DarkGrey)
            tvBenefit.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check, 0, 0, 0 )
            layoutBenefits.addView(tvBenefit)
        }
    }

    fun showAllBenefits(benefitsInfo: BPPServiceInformationList?) {
        expanded = true
        findViewById<View>(IdResources.button_show_all_benefits).visibility = View.GONE
        findViewById<LinearLayout>(IdResources.layout_benefits).layoutTransition = LayoutTransition()
        setupBenefits(benefitsInfo)
    }

    fun setBenefits(benefitsInfo: BPPServiceInformationList?) = setBenefits(benefitsInfo, false)
    fun setBenefits(benefitsInfo: BPPServiceInformationList?, clear: Boolean) {
        if (clear || benefitsInfo == null || benefitsInfo.items.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        val tvShowAllBenefits = findViewById<TextView>(IdResources.button_show_all_benefits)
        tvShowAllBenefits.visibility = if (!expanded && benefitsInfo.items!!.size > 5) VISIBLE else GONE
        // The listener captures this benefitsInfo, so a click expands the list passed in by the
        // most recent call.
        tvShowAllBenefits.setOnClickListener { showAllBenefits(benefitsInfo) }
        setupBenefits(benefitsInfo)
        visibility = VISIBLE
    }
}
