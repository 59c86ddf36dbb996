/*
 * Feeds a RecyclerView of deals from a DealsPresentationModel: the model supplies the row count,
 * each row's view type and every text, flag and image url, while the adapter only inflates one of
 * two layouts and copies those values into a shared view holder. View type 0 is a header row
 * showing a single text; any other type is a deal card with prices, status labels and a
 * secret-deal banner. Taps on a card, its share button or the secret-deal info button go back to
 * the model by position or by deal type, each wrapped by toSingleClickListener.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.enterprise.R;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.DealViewHolder> {
    /**
     * Null until setPresentationModel runs; while it is null getItemCount reports 0 and
     * onBindViewHolder does nothing.
     */
    public DealsPresentationModel presentationModel;


    /**
     * One holder class serves both layouts, and any id absent from the inflated layout leaves its
     * field null, which is why priceNormal, category and hotelName are checked before use.
     */
    public class DealViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final DealView2.DealImageView image;
        public final TextView discount;
        public final TextView city;
        public final TextView dealTitle;
        public final TextView roomDescription;
        public final TextView priceNormal;
        public final TextView priceDiscounted;
        public final TextView dealInterval;
        public final CategoryView category;
        public final TextView hotelName;
        public final TextView soldOut;
        public final LinearLayout newLabelContainer;
        public final LinearLayout timeLeftContainer;
        public final TextView timeLeft;
        public final View shareDeal;
        public TextView secretDealLabel;
        public ImageButton secretDealInfoButton;
        public TextView secretDealMyHrsBanner;


        public DealViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
            discount = itemView.findViewById(R.id.discount);
            city = itemView.findViewById(R.id.city);
            roomDescription = itemView.findViewById(R.id.room_description);
            priceNormal = itemView.findViewById(R.id.price_normal);
            if (priceNormal != null) {
                // strike through the original price
                priceNormal.setPaintFlags(priceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            priceDiscounted = itemView.findViewById(R.id.price_discounted);
            dealInterval = itemView.findViewById(R.id.deal_interval);
            category = itemView.findViewById(R.id.category);
            dealTitle = itemView.findViewById(R.id.deal_title_text);
            // The category type is set once when the holder is created, so later binds only change
            // the category value.
            if (category != null) {
                category.setType(2);
            }
            hotelName = itemView.findViewById(R.id.name);
            soldOut = itemView.findViewById(R.id.sold_out);
            newLabelContainer = itemView.findViewById(R.id.new_label_container);
            timeLeftContainer = itemView.findViewById(R.id.time_left_container);
            timeLeft = itemView.findViewById(R.id.time_left);
            shareDeal = itemView.findViewById(R.id.share_deal);
            secretDealLabel = itemView.findViewById(R.id.secret_deal_label_view);
            secretDealInfoButton = itemView.findViewById(R.id.secret_deal_info_button);
            secretDealMyHrsBanner = itemView.findViewById(R.id.secret_deal_myhrs_banner);
        }
    }

    private void onDealClick(int position, View view) {
        presentationModel.onDealClicked(position);
    }

    private void onShareClick(int position, View view) {
        presentationModel.onShareDealClicked(position);
    }

    /**
     * Maps the deal type to a prime flag that is true only for SECRET_DEAL_PRIME_LOGIN and
     * SECRET_DEAL_PRIME_NO_LOGIN, and false for the plain secret types and any other value.
     */
    private void onSecretDealInfoClick(DealsPresentationModel.SecretDealType secretDealType, View view) {
        boolean prime = secretDealType == DealsPresentationModel.SecretDealType.SECRET_DEAL_PRIME_LOGIN || secretDealType == DealsPresentationModel.SecretDealType.SECRET_DEAL_PRIME_NO_LOGIN;
        presentationModel.onShowSecretDealInfo(prime);


    }

    @Override
    public void onBindViewHolder(DealViewHolder t, int i) {
        if (presentationModel != null) {
            // Read from the holder and kept final so the click lambdas below capture it; every
            // model lookup in this bind uses it, while the secret-deal banner receives the
            // position argument i instead.
            final int position = t.getAdapterPosition();

            int itemType = presentationModel.getViewType(position);
            // view type 0 is the header
            if (itemType == 0) {
                t.text.setText(presentationModel.getHeaderText2());
            } else {
                t.image.setDealImage(presentationModel.getDealImageUrlAt(position));
                t.discount.setText(presentationModel.getDealDiscountAt(position));
                t.city.setText(presentationModel.getDealSubtitleAt(position));
                // The title view is always hidden on deal rows; the model's title text goes into
                // dealInterval, and hotelName receives the date text.
                t.dealTitle.setVisibility(View.GONE);
                t.roomDescription.setText(presentationModel.getRoomTypeText(position));
                t.priceNormal.setText(presentationModel.getDealOriginalPriceTextAt(position));
                t.priceDiscounted.setText(presentationModel.getDealPriceTextAt(position));
                t.dealInterval.setText(presentationModel.getDealTitleAt(position));
                if (t.category != null) {
                    t.category.setCategory(presentationModel.getDealCodeAt(position));
                }
                if (t.hotelName != null) {
                    t.hotelName.setText(presentationModel.getDealDateTextAt(position));
                }

                // Each status label is set in both branches, so a recycled holder never keeps a
                // label left visible by the deal it showed before.
                if (presentationModel.isExpiredAt(position)) {
                    t.soldOut.setVisibility(View.VISIBLE);
                } else {
                    t.soldOut.setVisibility(View.GONE);
                }

                if (presentationModel.isStartingToday(position)) {
                    t.newLabelContainer.setVisibility(View.VISIBLE);
                } else {
                    t.newLabelContainer.setVisibility(View.GONE);
                }

                if (presentationModel.isExpiringToday(position)) {
                    t.timeLeft.setText(presentationModel.getTimeLeftText());
                    t.timeLeftContainer.setVisibility(View.VISIBLE);
                } else {
                    t.timeLeftContainer.setVisibility(View.GONE);
                }

                // Label, info button and banner visibility are all decided inside this call for
                // the bound deal.
                bindSecretDealBanner(t, i);

                // Listeners are attached again on every bind so a recycled holder reports the
                // position of the deal it now shows.
                t.itemView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onDealClick(position, v)));
                t.shareDeal.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onShareClick(position, v)));
            }
        }
    }

    @Override
    public DealViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Type 0 inflates the header layout; every other type inflates the deal item layout.
        int layout = itemType == 0? R.layout.view_deal_teaser_recycler_view_header : R.layout.view_deal_teaser_recycler_view_item;

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(layout, viewGroup, false);

        return new DealViewHolder(v);
    }


    public void setPresentationModel(DealsPresentationModel presentationModel) {
        this.presentationModel = presentationModel;
        // Forces the RecyclerView to query the count and view types again and rebind every row
        // against the new model.
        notifyDataSetChanged();
    }


    public final void bindSecretDealBanner(DealViewHolder t, int position) {
        DealsPresentationModel.SecretDealType secretDealType = this.presentationModel.getSecretDealType(position);
        Context context = t.itemView.getContext();

        // The type must not be null, because a switch on a null enum throws NullPointerException.
        switch (secretDealType) {
            // Both no-login cases also show the semi-transparent banner under the label, differing
            // from each other only in colours and strings.
            case SECRET_DEAL_NO_LOGIN: {
                t.secretDealLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.jolo_hrs_red));
                t.secretDealLabel.setText(R.string.secret_deal);
                t.secretDealMyHrsBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.hrs_red_semitransparent));
                t.secretDealMyHrsBanner.setText(R.string.deal_text_banner);
                t.secretDealLabel.setVisibility(View.VISIBLE);
                t.secretDealInfoButton.setVisibility(View.VISIBLE);
                t.secretDealMyHrsBanner.setVisibility(View.VISIBLE);
                break;
            }
            case SECRET_DEAL_PRIME_NO_LOGIN: {
                t.secretDealLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.secret_deal_prime));
                t.secretDealLabel.setText(R.string.secret_deal_prime);
                t.secretDealMyHrsBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.secret_deal_prime_semitransparent));
                t.secretDealMyHrsBanner.setText(R.string.deal_prime_text_banner);
                t.secretDealLabel.setVisibility(View.VISIBLE);
                t.secretDealInfoButton.setVisibility(View.VISIBLE);
                t.secretDealMyHrsBanner.setVisibility(View.VISIBLE);
                break;
            }
            // Both login cases show the label and info button but hide the banner.
            case SECRET_DEAL_LOGIN: {
                t.secretDealLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.jolo_hrs_red));
                t.secretDealLabel.setText(R.string.secret_deal);
                t.secretDealLabel.setVisibility(View.VISIBLE);
                t.secretDealInfoButton.setVisibility(View.VISIBLE);
                t.secretDealMyHrsBanner.setVisibility(View.GONE);
                break;
            }
            case SECRET_DEAL_PRIME_LOGIN: {
                t.secretDealLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.secret_deal_prime));
                t.secretDealLabel.setText(R.string.secret_deal_prime);
                t.secretDealLabel.setVisibility(View.VISIBLE);
                t.secretDealInfoButton.setVisibility(View.VISIBLE);
                t.secretDealMyHrsBanner.setVisibility(View.GONE);
                break;
            }
            // Any other type hides all three views, so a recycled row does not keep a previous
            // deal's banner.
            default: {
                t.secretDealLabel.setVisibility(View.GONE);
                t.secretDealInfoButton.setVisibility(View.GONE);
                t.secretDealMyHrsBanner.setVisibility(View.GONE);
                break;
            }
        }
        // Attached in every case, including the default where the button is hidden; it captures
        // the deal type found above.
        t.secretDealInfoButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onSecretDealInfoClick(secretDealType, v)));
    }

    @Override
    public int getItemCount() {
        return presentationModel != null? presentationModel.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount there is no null check; RecyclerView asks for types only below
        // getItemCount, which is 0 without a model.
        return this.presentationModel.getViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever rows are inserted or removed.
        return position;
    }
}
