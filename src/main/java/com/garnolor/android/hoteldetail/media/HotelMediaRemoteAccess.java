/*
 * Loads a hotel's pictures and videos from the SOAP service through SoapRequestManager and
 * converts them into HotelMedia objects, with type 1 for pictures and type 2 for videos.
 * getPictures keeps only pictures whose width and height are both known, and uses
 * splitPicturesBySize to put large ones before small ones. getVideos maps every returned video
 * without filtering; HotelMediaManager filters them later by format and host. A null response
 * yields an empty list, and an HRSException inside either try block is rethrown as
 * HotelMediaRemoteException, which HotelMediaManager catches.
 */
package com.garnolor.android.hoteldetail.media;

import android.content.Context;

import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPicture;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelVideo;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelPicturesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelVideosRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelPicturesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelVideosResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.HotelPictureHelper;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelMediaRemoteAccess {
    public final Context context;
    public final SoapRequestManager soapController;

    public static class HotelMediaRemoteException extends Exception {
    }

    public HotelMediaRemoteAccess(Context context, SoapRequestManager soapRequestManager) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object beyond its lifetime.
        this.context = context.getApplicationContext();
        this.soapController = soapRequestManager;
    }

    public List<HotelMedia> getPictures(String str) throws HotelMediaRemoteException {
        List<HotelMedia> pictures = new ArrayList<>();
        // HotelPictureHelper builds the request from the context and the hotel key.
        HRSHotelPicturesRequest request = HotelPictureHelper.createPicturesRequest(this.context, str);
        try {
            // Keeps the catch below valid, as send() does not declare HRSException
            if (false) {
                throw (HRSException) null;
            }
            HRSHotelPicturesResponse response = (HRSHotelPicturesResponse) this.soapController.send(request);
            // Only the first hotel entry of the response is used; an empty entry list gives an
            // empty result.
            if (response != null && response.getHotelPictures().size() > 0) {
                HotelPictureLists pictureLists = splitPicturesBySize(response.getHotelPictures().get(0).getPictures());
                // Adding the primary list before the secondary one puts pictures with a side of
                // 900px or more ahead of smaller ones, and each group keeps the response order.
                ArrayList<HRSHotelPicture> allPictures = new ArrayList<>();
                // splitPicturesBySize returns the holder without setting either list when it is
                // given null, so both getters are checked before adding.
                if (pictureLists.getPrimaryPictures() != null) {
                    allPictures.addAll(pictureLists.getPrimaryPictures());
                }
                if (pictureLists.getSecondaryPictures() != null) {
                    allPictures.addAll(pictureLists.getSecondaryPictures());
                }
                for (HRSHotelPicture picture : allPictures) {
                    HotelMedia.HotelMediaBuilder builder = new HotelMedia.HotelMediaBuilder();
                    builder.setId(picture.getPictureId());
                    builder.setType(1);
                    builder.setUrl(picture.getUrl());
                    builder.setLocation(picture.getLocation());
                    builder.setWidth(CommonUtils.firstNonNull(picture.getWidth(), Integer.valueOf(-1)).intValue());
                    builder.setHeight(CommonUtils.firstNonNull(picture.getHeight(), Integer.valueOf(-1)).intValue());
                    pictures.add(builder.build());
                }
            }
            return pictures;
        } catch (HRSException e) {
            throw new HotelMediaRemoteException();
        }
    }

    public List<HotelMedia> getVideos(String str) throws HotelMediaRemoteException {
        List<HotelMedia> videos = new ArrayList<>();
        // Unlike the picture request, this one is built directly, with only the hotel key set.
        HRSHotelVideosRequest request = new HRSHotelVideosRequest();
        request.setHotelKey(str);
        try {
            // Keeps the catch below valid, as send() does not declare HRSException
            if (false) {
                throw (HRSException) null;
            }
            HRSHotelVideosResponse response = (HRSHotelVideosResponse) this.soapController.send(request);
            if (response != null) {
                // Every returned video is mapped unfiltered, keeping its HD URL, SD URL and video
                // type for the later format and host checks.
                for (HRSHotelVideo video : response.getVideos()) {
                    HotelMedia.HotelMediaBuilder builder = new HotelMedia.HotelMediaBuilder();
                    builder.setType(2);
                    builder.setDuration(CommonUtils.firstNonNull(video.getDurationMillis(), Long.valueOf(0)).longValue());
                    builder.setUrlHD(video.getHighDefinitionURL());
                    builder.setUrlSD(video.getLowDefinitionURL());
                    builder.setFormat(video.getVideoType());
                    videos.add(builder.build());
                }
            }
            return videos;
        } catch (HRSException e) {
            throw new HotelMediaRemoteException();
        }
    }

    // Large pictures (900px or more on a side) come first, pictures without a size are dropped
    public final HotelPictureLists splitPicturesBySize(List<HRSHotelPicture> list) {
        HotelPictureLists hotelPictureLists = new HotelPictureLists();
        // A null list returns the holder with neither list set.
        if (list == null) {
            return hotelPictureLists;
        }
        ArrayList<HRSHotelPicture> smallPictures = new ArrayList<>();
        ArrayList<HRSHotelPicture> largePictures = new ArrayList<>();
        for (HRSHotelPicture picture : list) {
            Integer width = picture.getWidth();
            Integer height = picture.getHeight();
            if (!(width == null || height == null)) {
                // A picture is small only if both sides are under 900, so 1200x800 and 900x100
                // count as large and 800x600 as small.
                if (height.intValue() < 900 && width.intValue() < 900) {
                    smallPictures.add(picture);
                } else {
                    largePictures.add(picture);
                }
            }
        }
        // Large pictures become the primary list and small ones the secondary list; getPictures
        // relies on this order to list large pictures first.
        hotelPictureLists.setPrimaryPictures(largePictures);
        hotelPictureLists.setSecondaryPictures(smallPictures);
        return hotelPictureLists;
    }
}
