/*
 * Holds the state behind a strip of three hotel images and a "+N" count of further media.
 * setHotelDetails stores the details, records the main media id, and then fills the second and
 * third picture URLs and the count. The getters are bound by annotation to view ids and property
 * names. Each of the three image clicks gathers pictures and then videos into one list and passes
 * it to the GalleryListener.
 */
package com.garnolor.android.hoteldetail.offer;

import androidx.core.util.Pair;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class HotelOfferPicturePresentationModel extends PresentationModel<HotelOfferPicturePresentationModel.GalleryListener>
{
    private static final long serialVersionUID = 7213221473739874578L;

    private String mainMediaId;
    private String picture2Url;
    private String picture3Url;

    /**
     * Transient, so Java serialization skips it while the derived URLs and count are kept. It must
     * be set again after the model is restored.
     */
    public transient HotelDetailsModel hotelDetails;

    /**
     * Pictures plus videos minus 3. It can be negative, for example 2 pictures and no videos gives
     * -1, and the getters below treat any value of 0 or less as hidden.
     */
    private int additionalImagesCount;

    @PresentationAnnotations.BindText(id = R.id.additional_images_count_text, property = "property_images_count")
    public String getAdditionalMediaCount()
    {
        if (additionalImagesCount > 0)
        {
            // For example, 5 pictures and 1 video give 6 - 3 = 3, shown as "+3".
            return "+" + additionalImagesCount;
        }

        return null;
    }

    @PresentationAnnotations.BindVisibility(id = R.id.additional_images_count_text, property = "property_images_count_background")
    public boolean isAdditionalImagesViewVisible()
    {
        return additionalImagesCount > 0;
    }

    @PresentationAnnotations.BindPair(id = R.id.hotel_picture_1_image, property = "property_picture1_url")
    public Pair<String, String> getPicture1Url()
    {
        // Pairs the main media URL with the thumbnail URL. It reads hotelDetails with no null
        // check, so non-null details must be set before this property is bound.
        return new Pair<String, String>(hotelDetails.getMainMediaUrl(), hotelDetails.getThumbnailUrl());
    }

    @PresentationAnnotations.ImageBinding(id = R.id.hotel_picture_2_image, property = "property_picture2_url")
    public String getPicture2Url()
    {
        return picture2Url;
    }

    @PresentationAnnotations.ImageBinding(id = R.id.hotel_picture_3_image, property = "property_picture3_url")
    public String getPicture3Url()
    {
        return picture3Url;
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_picture_1_image, singleClickOnly = true)
    public void onImage1Clicked()
    {
        openMediaGallery();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_picture_2_image, singleClickOnly = true)
    public void onImage2Clicked()
    {
        openMediaGallery();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_picture_3_image, singleClickOnly = true)
    public void onImage3Clicked()
    {
        openMediaGallery();
    }

    public void setHotelDetails(final HotelDetailsModel hotelDetails)
    {
        this.hotelDetails = hotelDetails;
        // Null details replace the field but leave the earlier mainMediaId, URLs and count as they
        // were.
        if (hotelDetails != null)
        {
            // Set before updateSecondaryPictures, because that loop skips the media with this id.
            mainMediaId = hotelDetails.getMainMediaId();
            updateSecondaryPictures(hotelDetails.getHotelPictures());
            updateAdditionalImagesCount();
        }
    }

    /**
     * Recomputes the overflow count from the current hotelDetails; a missing pictures or videos
     * list counts as zero.
     */
    public final void updateAdditionalImagesCount()
    {
        // Reset first, so that missing lists give 0 - 3 and no earlier value is carried over.
        additionalImagesCount = 0;
        if (hotelDetails != null)
        {
            if (hotelDetails.getHotelPictures() != null)
            {
                additionalImagesCount = hotelDetails.getHotelPictures().size();
            }
            if (hotelDetails.getHotelVideos() != null)
            {
                additionalImagesCount += hotelDetails.getHotelVideos().size();
            }
        }

        // the three displayed pictures are not counted
        additionalImagesCount -= 3;
    }

    public final void openMediaGallery()
    {
        if (hotelDetails != null)
        {
            // Pictures come before videos, so the gallery shows them in that order.
            ArrayList<HotelMedia> list = new ArrayList<>();
            if (hotelDetails.getHotelPictures() != null)
            {
                list.addAll(hotelDetails.getHotelPictures());
            }
            if (hotelDetails.getHotelVideos() != null)
            {
                list.addAll(hotelDetails.getHotelVideos());
            }

            // With no media at all, the gallery is not opened.
            if (list.size() > 0)
            {
                model.openGallery(list, hotelDetails.getHotelKey());
            }
        }
    }

    /**
     * The argument is checked only for emptiness. The loop reads hotelDetails.getHotelPictures(),
     * which is the same list when this is called from setHotelDetails.
     */
    public void updateSecondaryPictures(final List<HotelMedia> newOfferHotelPictures)
    {
        // sanity checks
        if (CommonUtils.isCollectionEmpty(newOfferHotelPictures))
        {
            picture2Url = "";
            picture3Url = "";
            return;
        }

        // Both slots are refilled from the current pictures.
        picture2Url = "";
        picture3Url = "";
        // Example: with pictures [main (type 1), A (type 2), B (type 1), C (type 1), D (type 1)],
        // slot 2 gets B and slot 3 gets C, and the loop ends before D.
        final int count = hotelDetails.getHotelPictures().size();
        // Stops once both slots are filled. Only type-1 media other than the main media qualify,
        // and slot 2 fills before slot 3.
        for (int i = 0; (CommonUtils.isEmptyText(picture2Url) || CommonUtils.isEmptyText(picture3Url)) && i < count; i++)
        {
            final HotelMedia media = hotelDetails.getHotelPictures().get(i);
            if (media.getType() == 1 && !media.getId().equals(mainMediaId))
            {
                if (CommonUtils.isEmptyText(picture2Url))
                {
                    picture2Url = media.getUrl();
                }
                else if (CommonUtils.isEmptyText(picture3Url))
                {
                    picture3Url = media.getUrl();
                }
            }
        }
    }

    /**
     * Gets the combined picture and video list and the hotel key when an image is clicked.
     */
    public interface GalleryListener
    {
        void openGallery(ArrayList<HotelMedia> galleryPicturesList, String hotelKey);
    }
}
