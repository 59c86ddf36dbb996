/*
 * Shows the hotel of a reservation: image, name, category, street, postal code with city and
 * country, and reception times. The constructors inflate the layout, and bindViews looks up the
 * subviews and wires their listeners. setReservationItem stores the item, and fillHotelInfo copies
 * its hotel data into those views. Taps on the image, the name or the details button go through
 * onClick to openHotelDetails. A long press on the address container copies the address to the
 * clipboard.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailConverter;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.util.ClipboardHelper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.reservationinfo.ReceptionTimesViewHolder;
import com.garnolor.enterprise.R;

public class ReservationHotelDetailView extends FrameLayout implements View.OnClickListener {

    public ReservationItem reservationItem;

    public ImageView hotelImageView;
    public TextView streetView;
    public CategoryView categoryView;
    public TextView hotelNameView;
    public TextView postalCityView;
    public View rootView;

    public ReceptionTimesViewHolder addressPresenter;

    public ReservationHotelDetailView(Context context) {
        this(context, null);
    }

    /**
     * Builds three lines from the texts currently on screen, not from the item, so it copies
     * whatever fillHotelInfo last wrote; the hotel name also serves as the clipboard label. The
     * toast appears only when the helper reports success, and the return value tells the long
     * click listener whether the event was consumed.
     */
    private boolean copyAddressToClipboard(final View v) {
        final String hotelName = hotelNameView.getText().toString();
        final String textToBeCopied = hotelName + "\n" + streetView.getText() + "\n" + postalCityView.getText();
        boolean success = ClipboardHelper.copyToClipboard(getContext(), hotelName, textToBeCopied);
        if (success) {
            Toast.makeText(getContext(), R.string.Text_Copied_To_Clipboard, Toast.LENGTH_SHORT).show();
        }
        return success;
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.jolo_reservation_view, this);

        bindViews(rootView);
    }

    public final void bindViews(View rootView) {

        if (rootView == null) {
            return;
        }

        this.rootView = rootView;

        // The method reference fits because copyAddressToClipboard takes a View and returns a
        // boolean, as a long click listener must.
        this.rootView.findViewById(R.id.reservation_address_container).setOnLongClickListener(this::copyAddressToClipboard);

        hotelImageView = this.rootView.findViewById(R.id.reservation_hotel_image_view);
        hotelImageView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        categoryView = this.rootView.findViewById(R.id.hotel_category_view);

        hotelNameView = this.rootView.findViewById(R.id.resInfoHotelNameTitle);
        hotelNameView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        streetView = this.rootView.findViewById(R.id.resInfoHotelStreet);
        postalCityView = this.rootView.findViewById(R.id.resInfoHotelPostalCodeCity);

        addressPresenter = new ReceptionTimesViewHolder(getContext(), this.rootView);

        TextView hotelDetailsButton = this.rootView.findViewById(R.id.hotel_all_details);
        // The details button is shown and made clickable only on non-phone devices in landscape;
        // otherwise it keeps the visibility given in the layout.
        if (HotelUtils.isNotPhone(getContext()) && HotelUtils.isLandscape(getContext())) {
            hotelDetailsButton.setVisibility(View.VISIBLE);
            hotelDetailsButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        }
    }

    /**
     * Without a hotel model there is nothing to open, so taps before an item with hotel data is
     * set do nothing.
     */
    public final void openHotelDetails() {
        if (reservationItem == null || reservationItem.getHotelModel() == null) {
            return;
        }

        HotelDetailsNavigator.startHotelDetails(getContext(), -1, reservationItem.getHotelModel().getHotelKey(),
                HotelDetailConverter.convert(reservationItem.getHotelModel()), null, false, HotelDetailsScreenOrigin.BOOKING_HISTORY);
    }

    /**
     * The item, its hotel model and its reservation information must all be present, even though
     * this method reads only the hotel model directly. Otherwise every view keeps its previous
     * content.
     */
    public final void fillHotelInfo() {
        if (reservationItem == null || reservationItem.getHotelModel() == null || reservationItem.getReservationInformation() == null) {
            return;
        }

        // A null postal code becomes an empty string, so the line then starts with a space. For
        // example, postal code 10115, city Berlin and country Germany give "10115 Berlin -
        // Germany". A null city appears as the text null through string concatenation.
        String title = (reservationItem.getHotelModel().getPostalCode() != null ? reservationItem.getHotelModel().getPostalCode() : "")
                + " " + reservationItem.getHotelModel().getCity();

        if (reservationItem.getHotelModel().getCountry() != null) {
            title += " - " + reservationItem.getHotelModel().getCountry();
        }

        streetView.setText(reservationItem.getHotelModel().getStreet());
        hotelNameView.setText(reservationItem.getHotelModel().getName());
        postalCityView.setText(title);

        // A missing category is replaced by 0 before it reaches the category view.
        categoryView.setCategory(CommonUtils.firstNonNull(reservationItem.getHotelModel().getCategory(), 0));
        categoryView.setType(2);

        HotelModel.MediaModel media = HotelUtils.findPreferredMedia(reservationItem.getHotelModel().getMediaList(), true);

        // With no preferred media or an empty URL, an empty string is loaded, so the image request
        // still runs against the image view.
        String imageUrl = "";

        if (media != null && !TextUtils.isEmpty(media.getUrl())) {
            imageUrl = media.getUrl();
        }

        ImageLoader.newRequestBuilder()
                .with(getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hotelImageView)
                .centerCrop()
                .crossFade()
                .start();

        // The reception times helper receives the full item, not only the hotel model.
        addressPresenter.setReservationItem(reservationItem);
    }

    @Override
    public void onClick(View v) {

        // The three tappable views share one action, and any other id is ignored.
        switch (v.getId()) {
            case R.id.hotel_all_details:
            case R.id.resInfoHotelNameTitle:
            case R.id.reservation_hotel_image_view:
                openHotelDetails();
                return;

            default:
                break;
        }
    }

    public void setReservationItem(ReservationItem item) {
        reservationItem = item;
        fillHotelInfo();
    }

    public ReservationHotelDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationHotelDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
