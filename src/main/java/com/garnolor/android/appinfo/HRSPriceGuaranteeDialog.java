/*
 * Builds the content of the price guarantee dialog: a ScrollView with an HTML-rendered description
 * and a SimpleTextJalousie holding the conditions title and HTML conditions text, in which email
 * addresses are turned into links. The jalousie gets a listener tied to the outer ScrollView, and
 * onPostCreateCustomView does nothing. Each time the dialog resumes, the screen is reported to
 * TrackingManager as "Price Guarantee".
 */
package com.garnolor.android.appinfo;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.android.common.widget.SimpleTextJalousie;
import com.garnolor.enterprise.R;

public class HRSPriceGuaranteeDialog extends CustomDialogFragment {

    public static HRSPriceGuaranteeDialog newInstance() {
        return new HRSPriceGuaranteeDialog();
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout root must be a ScrollView, or this cast throws; attachToRoot is false, so the
        // view is returned without being added to container.
        final ScrollView contentView = (ScrollView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_price_guarantee_info_dialog, container, false);

        final TextView descriptionTextView = contentView.findViewById(R.id.price_guarantee_detail_description_text);
        descriptionTextView.setText(SpannableHelper.fromHtml(getContext().getResources().getString(R.string.Price_Guarantee_Info_Detail_Description_Text)));

        final SimpleTextJalousie SimpleTextJalousie = contentView.findViewById(R.id.price_gurantee_conditions_jalousie);
        SimpleTextJalousie.switchToNoPaddingLayout();
        // The email link mask is set before the description text is passed in below.
        SimpleTextJalousie.setDescriptionAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        SimpleTextJalousie.setTitle(getContext().getResources().getString(R.string.Price_Guarantee_Info_Conditions_Title));
        SimpleTextJalousie.setDescription(SpannableHelper.fromHtml(getContext().getResources().getString(R.string.Price_Guarantee_Info_Conditions_Text)));

        // Links the jalousie to the ScrollView built above, so both the scroll container and the
        // jalousie itself are handed to the listener.
        SimpleTextJalousie.getLinearLayoutJalousie().addDefaultScrollToContentJalousieListener(contentView, SimpleTextJalousie, 0);

        return contentView;
    }

    @Override
    public void onPostCreateCustomView(final View view) {
        // empty
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog reports the screen again.
        TrackingManager.getInstance().trackScreen("Price Guarantee", this.getActivity());
    }
}
