/*
 * Supplies the header sticker, up to three hotel images, a media counter and two secret deal
 * banners for the deal picture section. updateFromModel stores the details model and sets the
 * banner flags from the deal type and auto-login state, then calls loadMediaUrls to fill the image
 * URLs and media count that the bound getters read. Every click handler goes through openGallery,
 * which forwards to the GalleryListener set with setModel, but only when the model has pictures.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ImageBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.OnClick;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

import java.util.List;

/**
 * Presentation Model for the deals pictures.
 */
public class HotelDealPicturePresentationModel extends PresentationModel<HotelDealPicturePresentationModel.GalleryListener> {

    private static final long serialVersionUID = 7213221473739874578L;

    /**
     * These fields are not serialized, so after deserialization they hold defaults until
     * updateFromModel runs again.
     */
    public transient HotelDetailsModel detailsModel;
    public transient String dealImageUrl;
    public transient String hotelImage1Url;
    public transient String hotelImage2Url;
    public transient String hotelImage3Url;
    public transient int mediaCount;

    /**
     * Unlike the media fields, the banner flags survive serialization.
     */
    private boolean showMyHRSSecretDealBanner;
    private boolean showMyHRSSecretDealPrimeBanner;

    @BindText(id = R.id.deal_sticker_text, property = "dealHeaderText")
    public String getDealHeaderText() {
        // Joins the two headline parts with one space. For example, "Secret" and "Deal" give
        // "Secret Deal", and an empty first part gives just "Deal". With no deal, the result is
        // "".
        String mainLabel = "";
        if (detailsModel != null && detailsModel.getDeal() != null) {
            final String section1String = detailsModel.getDeal().getMainHeadlineText1();
            final String section2String = detailsModel.getDeal().getMainHeadlineText2();
            if (!CommonUtils.isEmptyText(section1String)) {
                mainLabel += section1String;
            }

            if (!CommonUtils.isEmptyText(section2String)) {
                if (!mainLabel.isEmpty())
                    mainLabel += " ";
                mainLabel += section2String;
            }
        }
        return mainLabel;
    }

    @ImageBinding(id = R.id.deal_sticker_image, property = "dealImageUrl")
    public String getDealImageUrl() {
        return dealImageUrl;
    }

    @ImageBinding(id = R.id.deal_picture_first, property = "hotelImage1Url", isOptional = true)
    public String getHotelImage1() {
        return hotelImage1Url;
    }

    @ImageBinding(id = R.id.deal_picture_second, property = "hotelImage2Url", isOptional = true)
    public String getHotelImage2() {
        return hotelImage2Url;
    }

    @BindText(id = R.id.deal_open_gallery_text, property = "mediaNumber", isOptional = true)
    public String getMediaCount() {
        // For example, 12 pictures give "+12". A count of zero gives null instead of "+0".
        if (mediaCount > 0) {
            return "+" + mediaCount;
        }
        return null;
    }

    @ImageBinding(id = R.id.deal_picture_third, property = "hotelImage3Url", isOptional = true)
    public String getHotelImage3() {
        return hotelImage3Url;
    }

    @BindVisibility(id = R.id.deal_sticker_text, property = "dealHeaderVisibility")
    public boolean isHeaderVisible() {
        // getDealHeaderText never returns null, so trim always has a string, and a header made
        // only of spaces counts as empty.
        return !CommonUtils.isEmptyText(this.getDealHeaderText().trim());
    }

    @BindVisibility(id = R.id.hotel_my_hrs_secret_deal_banner, property = "secretDealBannerVisibility")
    public boolean isMyHRSSecretDealBannerVisible() {
        return showMyHRSSecretDealBanner;
    }

    @BindVisibility(id = R.id.hotel_my_hrs_secret_deal_prime_banner, property = "secretDealPrimeBannerVisibility")
    public boolean isMyHRSSecretDealPrimeBannerVisible() {
        return showMyHRSSecretDealPrimeBanner;
    }

    @BindVisibility(id = R.id.deal_open_gallery_overlay, property = "mediaOverlay", isOptional = true)
    public boolean isOverlayVisible() {
        return mediaCount > 0;
    }

    public final void openGallery() {
        // A click does nothing when there are no pictures, even if videos made mediaCount
        // positive.
        if (detailsModel != null && !CommonUtils.isCollectionEmpty(detailsModel.getHotelPictures())) {
            model.openGallery(detailsModel.getHotelPictures(), detailsModel.getHotelKey());
        }
    }

    public void updateFromModel(HotelDetailsModel detailsModel, boolean autoLogin) {
        this.detailsModel = detailsModel;
        Deal deal = detailsModel.getDeal();
        // With no deal, the banner flags keep their earlier values. With auto-login, both flags
        // become false.
        if (deal != null) {
            showMyHRSSecretDealBanner = !autoLogin && Deal.DealType.SECRET_DEAL == deal.getDealType();
            showMyHRSSecretDealPrimeBanner = !autoLogin && Deal.DealType.SECRET_DEAL_PRIME == deal.getDealType();
        }
        loadMediaUrls();
    }

    public void loadMediaUrls() {
        // Without a deal, the URLs and count keep whatever values they held before.
        if (detailsModel == null || detailsModel.getDeal() == null) {
            return;
        }

        dealImageUrl = detailsModel.getDeal().getHeaderPictureUrl();
        hotelImage1Url = detailsModel.getMainMediaUrl();
        // The second and third slots are cleared here so that the loop below only fills empty
        // slots.
        hotelImage2Url = null;
        hotelImage3Url = null;
        mediaCount = 0;

        if (!CommonUtils.isCollectionEmpty(detailsModel.getHotelVideos())) {
            mediaCount = detailsModel.getHotelVideos().size();
        }

        if (CommonUtils.isCollectionEmpty(detailsModel.getHotelPictures())) {
            return;
        }
        // The picture count replaces the video count rather than adding to it. For example, 2
        // videos and 5 pictures give 5, while 2 videos and no pictures give 2.
        mediaCount = detailsModel.getHotelPictures().size();

        // pick the first two images of type 1 for the second and third picture
        int i = 0;
        // Fills only empty slots, which were cleared above. The loop stops once both
        // slots are filled or all pictures have been checked.
        while ((hotelImage2Url == null || hotelImage3Url == null) && i < mediaCount) {
            HotelMedia media = detailsModel.getHotelPictures().get(i);
            if (media.getType() == 1) {
                if (hotelImage2Url == null) {
                    hotelImage2Url = media.getUrl();
                } else if (hotelImage3Url == null) {
                    hotelImage3Url = media.getUrl();
                }
            }
            i++;
        }
    }

    @OnClick(id = R.id.deal_sticker_image)
    public void onDealImageClicked() {
        this.openGallery();
    }

    @OnClick(id = R.id.deal_picture_first, isOptional = true)
    public void onImage1Clicked() {
        this.openGallery();
    }

    @OnClick(id = R.id.deal_picture_second, isOptional = true)
    public void onImage2Clicked() {
        this.openGallery();
    }

    @OnClick(id = R.id.deal_picture_third, isOptional = true)
    public void onImage3Clicked() {
        this.openGallery();
    }

    @OnClick(id = R.id.deal_open_gallery, isOptional = true)
    public void onOpenGalleryClicked() {
        this.openGallery();
    }

    /**
     * Implemented by HotelDealPictureFragment, which opens the media gallery for the given hotel
     * key.
     */
    public interface GalleryListener {
        void openGallery(List<HotelMedia> media, String hotelKey);
    }

}
