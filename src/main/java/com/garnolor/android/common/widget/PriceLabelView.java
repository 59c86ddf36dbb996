/*
 * Shows a coloured rate badge made of a main label, an optional split label beside it and a
 * separate label used only for BPP_RATE. setLabelType is the single entry point: it resets the
 * three labels, then picks text, background and visibility per PriceLabelType, and hides the whole
 * view for NONE. The company types take their colours from the branding held by CorporateManager
 * through updateMainLabelStyle, which builds a drawable with createLabelBackground and a text
 * colour with getLabelTextColor. The injected CorporateManager and BusinessTariffLabelProvider
 * must be present before any type that uses them is set.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common.ColorRes;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.ViewUtil;

public class PriceLabelView extends LinearLayout {
    public TextView mainLabel;
    public TextView splitLabel;
    public TextView bppLabel;

    /**
     * Used only by updateMainLabelStyle, for the login state and the branding colour.
     */
    public CorporateManager rateInfo;
    /**
     * Supplies the text for both business tariff types.
     */
    public BusinessTariffLabelProvider rateHelper;

    public enum PriceLabelType {
        NONE,
        BUSINESS_TARIFF_GOLD,
        BUSINESS_TARIFF,
        COMPANY_CONTRACT,
        COMPANY_RATE,
        COMPANY_DISCOUNT,
        PREFERRED_HOTEL,
        MOBILE_SPECIAL,
        EXCLUSIVE_PRICE,
        HOT_TARIF,
        HRS_DEAL,
        BPP_RATE
    }

    public PriceLabelView(Context context) {
        super(context);
        initView();
    }

    public PriceLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PriceLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void setMainLabelBackground(int resId) {
        setMainLabelBackgroundDrawable(getContext().getResources().getDrawable(resId));
    }

    private void setMainLabelBackgroundDrawable(Drawable drawable) {
        mainLabel.setBackground(null);
        mainLabel.setBackground(drawable);
    }

    private void setMainLabelText(String text) {
        mainLabel.setText(text);
    }

    /**
     * Takes a resolved colour value, not a resource id; callers resolve it first.
     */
    private void setMainLabelTextColor(int colorId) {
        mainLabel.setTextColor(colorId);
    }

    private void setSplitLabelBackground(int resId) {
        splitLabel.setBackgroundDrawable(getContext().getResources().getDrawable(resId));
    }

    private void setSplitLabelText(String text) {
        splitLabel.setText(text);
    }

    private void setSplitLabelVisible(boolean visible) {
        if (visible) {
            splitLabel.setVisibility(View.VISIBLE);
        } else {
            splitLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a flat shape filled with the given colour. Dark colours also get a dark grey outline
     * of 1 dp, and Math.max keeps it at least 1 px even if the conversion yields 0.
     */
    public final Drawable createLabelBackground(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);

        if (ViewUtil.isColorDark(color)) {
            shape.setStroke(Math.max(1, HotelUtils.dpToPx(getContext(), 1)), getContext().getResources().getColor(ColorRes.jolo_darkgrey));
        }

        return shape;
    }

    /**
     * Returns dark grey text for a colour that ViewUtil.isColorDark reports as dark, and white
     * otherwise.
     */
    public final int getLabelTextColor(int labelColor) {
        if (ViewUtil.isColorDark(labelColor)) {
            return getContext().getResources().getColor(ColorRes.jolo_darkgrey);
        } else {
            return getContext().getResources().getColor(android.R.color.white);
        }
    }

    public final void initView() {
        AndroidInjection.injectView(this, AppDependencyRoot.AppDependencyRootProvider.getInstance());
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_rate_label, this);
        mainLabel = (TextView) findViewById(IdResources.rate_label_main);
        splitLabel = (TextView) findViewById(IdResources.rate_label_split);
        bppLabel = (TextView) findViewById(IdResources.rate_label_bpp);

        // NONE falls to the default case, so a fresh view starts hidden until a real type is set.
        setLabelType(PriceLabelType.NONE);

        // Layout previews show a sample HOT_TARIF badge instead.
        if (this.isInEditMode()) {
            setLabelType(PriceLabelType.HOT_TARIF);
            this.setVisibility(View.VISIBLE);
        }
    }

    public final void updateMainLabelStyle() {
        if (rateInfo.isLoggedIn() && rateInfo.getBranding() != null) {
            // For example, a dark primary colour gives a badge filled with that colour, a dark
            // grey border and dark grey text.
            final int brandingColor = rateInfo.getBranding().getPrimaryColor();
            setMainLabelBackgroundDrawable(createLabelBackground(brandingColor));
            setMainLabelTextColor(getLabelTextColor(brandingColor));
        } else {
            setMainLabelBackground(DrawableRes.bg_rate_label_blue);
            setMainLabelTextColor(getContext().getResources().getColor(android.R.color.white));
        }
    }

    public void setLabelType(PriceLabelType type) {
        setLabelType(type, false);
    }

    /**
     * noRoundedBackgroundCorrection only matters for BPP_RATE, where it selects the background
     * without rounded corners. A null type throws NullPointerException at the switch.
     */
    public void setLabelType(PriceLabelType type, boolean noRoundedBackgroundCorrection) {
        // Each call first restores the same baseline: view shown, bpp label hidden, main label
        // shown with white text. Each case then sets only what differs from that.
        this.setVisibility(View.VISIBLE);
        bppLabel.setVisibility(GONE);
        mainLabel.setVisibility(VISIBLE);
        mainLabel.setTextColor(Color.WHITE);
        switch (type) {
            // Both business tariff types show the same provider text and differ only in
            // background: blue for BUSINESS_TARIFF, yellow for BUSINESS_TARIFF_GOLD.
            case BUSINESS_TARIFF:
                final String label = rateHelper.getBusinessTariffLabel(getContext());
                setMainLabelBackground(DrawableRes.bg_rate_label_blue);
                setMainLabelText(label);
                setSplitLabelVisible(false);
                break;
            case BUSINESS_TARIFF_GOLD:
                final String ratelabel = rateHelper.getBusinessTariffLabel(getContext());
                setMainLabelBackground(DrawableRes.bg_rate_label_yellow);
                setMainLabelText(ratelabel);
                setSplitLabelVisible(false);
                break;
            // The four company types go through updateMainLabelStyle, which replaces the white
            // text colour set above.
            case COMPANY_CONTRACT:
                updateMainLabelStyle();
                setMainLabelText(getContext().getString(StringResources.rate_label_company_contract));
                setSplitLabelVisible(false);
                break;
            case COMPANY_RATE:
                updateMainLabelStyle();
                setMainLabelText(getContext().getString(StringResources.rate_label_company_rate));
                setSplitLabelVisible(false);
                break;
            case COMPANY_DISCOUNT:
                updateMainLabelStyle();
                setMainLabelText(getContext().getString(StringResources.rate_label_company_discount));
                setSplitLabelVisible(false);
                break;
            case PREFERRED_HOTEL:
                updateMainLabelStyle();
                setMainLabelText(getContext().getString(StringResources.rate_label_preferred_hotel));
                setSplitLabelVisible(false);
                break;
            // The only type that shows the split label, with its own text on a red background.
            case EXCLUSIVE_PRICE:
                setMainLabelText(getContext().getString(StringResources.rate_label_exclusive_price_main));
                setMainLabelBackground(DrawableRes.bg_rate_label_blue);
                setSplitLabelText(getContext().getString(StringResources.rate_label_exclusive_price_split));
                setSplitLabelBackground(DrawableRes.bg_rate_label_red);
                setSplitLabelVisible(true);
                break;
            case HOT_TARIF:
                setMainLabelText(getContext().getString(StringResources.rate_label_hot_tariff));
                setMainLabelBackground(DrawableRes.bg_rate_label_red);
                setSplitLabelVisible(false);
                break;
            case MOBILE_SPECIAL:
                setMainLabelText(getContext().getString(StringResources.rate_label_mobile_special));
                setMainLabelBackground(DrawableRes.bg_rate_label_orange);
                setSplitLabelVisible(false);
                break;
            case HRS_DEAL:
                setMainLabelText(getContext().getString(StringResources.rate_label_hrs_deal));
                setMainLabelBackground(DrawableRes.bg_rate_label_green);
                setSplitLabelVisible(false);
                break;
            // Hides the main label and shows the bpp label in its place, with the background
            // chosen by the flag.
            case BPP_RATE:
                bppLabel.setVisibility(VISIBLE);
                mainLabel.setVisibility(GONE);
                setSplitLabelVisible(false);
                if (noRoundedBackgroundCorrection) {
                    bppLabel.setBackgroundResource(DrawableRes.bg_rate_label_bpp_no_rounded);
                } else {
                    bppLabel.setBackgroundResource(DrawableRes.bg_rate_label_bpp);
                }
                break;
            // Only NONE reaches this case, because every other constant has its own case. It hides
            // the whole view and clears the text.
            default:
                this.setVisibility(View.GONE);
                setMainLabelText("");
                break;
        }

        // Under UI automation the main label's content description becomes the enum name, e.g.
        // "HOT_TARIF", even when that label is hidden.
        if (DeviceUtil.isUiAutomationRunning()) {
            mainLabel.setContentDescription(type.name());
        }
    }

}
