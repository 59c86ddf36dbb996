/*
 * Shows a total price and a taxes-and-fees figure, and hides itself unless the price should be
 * displayed. Each constructor injects dependencies first, so priceDisplay is ready before any
 * setPrice call. It then inflates the shared layout into this FrameLayout and looks up both text
 * views. setPrice chooses visibility from PriceCalculator.isNetDisplayed and a positive total,
 * then writes both texts with formatPrice using the given preference string.
 */
package com.garnolor.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolor.android.common.IdResources
import com.garnolor.android.common.LayoutIds
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot.AppDependencyRootProvider
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.common.util.formatPrice
import javax.inject.Inject

class TotalPriceAndTaxesView : FrameLayout {

    @Inject
    lateinit var priceDisplay: PriceCalculator

    private val roomsTotalView: TextView
    private val taxesAndFeesView: TextView

    constructor(context: Context) : super(context) {
        AndroidInjection.injectView(this, AppDependencyRootProvider.instance)
        val root = LayoutInflater.from(context).inflate(LayoutIds.view_total_price_and_taxes_layout, this)
        roomsTotalView = root.findViewById(IdResources.rooms_total)
        taxesAndFeesView = root.findViewById(IdResources.taxes_and_fees)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AndroidInjection.injectView(this, AppDependencyRootProvider.instance)
        val root = LayoutInflater.from(context).inflate(LayoutIds.view_total_price_and_taxes_layout, this)
        roomsTotalView = root.findViewById(IdResources.rooms_total)
        taxesAndFeesView = root.findViewById(IdResources.taxes_and_fees)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AndroidInjection.injectView(this, AppDependencyRootProvider.instance)
        val root = LayoutInflater.from(context).inflate(LayoutIds.view_total_price_and_taxes_layout, this)
        roomsTotalView = root.findViewById(IdResources.rooms_total)
        taxesAndFeesView = root.findViewById(IdResources.taxes_and_fees)
    }

    @SuppressLint("SetTextI18n")
    fun setPrice(isNet: Boolean, totalPrice: Double?, roomTotalPrice: Double?, perlPreference: String?, companyId: String?) {
        // If isNetDisplayed returns false the view hides; otherwise the total must be non-null and
        // above zero, so 0.0 also hides it.
        val isShown = priceDisplay.isNetDisplayed(isNet, companyId) && totalPrice != null && totalPrice > 0
        visibility = if (isShown) View.VISIBLE else GONE

        // Texts are written only when the view is shown, so a hidden view keeps its previous
        // texts.
        if (isShown) {
            roomsTotalView.text = formatPrice(totalPrice, perlPreference)

            // roomTotalPrice 120.0 and totalPrice 100.0 give 20.0; a null roomTotalPrice gives
            // null.
            val taxesAndFees = if (roomTotalPrice == null) null else roomTotalPrice - (totalPrice ?: 0.0)
            taxesAndFeesView.text = formatPrice(taxesAndFees, perlPreference)
        }
    }
}
