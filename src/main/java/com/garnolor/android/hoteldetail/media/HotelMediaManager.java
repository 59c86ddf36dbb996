/*
 * Fetches a hotel's pictures and videos through HotelMediaRemoteAccess and keeps the last result
 * of each in memory, keyed by hotel key, so repeat requests for the same hotel skip the remote
 * call. Pictures and videos have separate caches, each list-and-key pair guarded by its own lock,
 * so a picture fetch does not block a video fetch. getPictures and loadPictures share the picture
 * cache. loadPictures also writes the pictures into a HotelDetailsModel, has the
 * RoomRateTextUpdater map room images, and tells the registered PicturesListener after a fresh
 * fetch. getPictures and getVideos return copies of the cached lists.
 */
package com.garnolor.android.hoteldetail.media;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.hoteldetail.manager.RoomRateTextUpdater;

import java.util.ArrayList;
import java.util.List;

public class HotelMediaManager {
    /**
     * Last fetched pictures and the hotel key they belong to; cachedPictures and picturesKey are
     * read and written only under picturesLock, and null means nothing is cached yet.
     */
    public List<HotelMedia> cachedPictures;
    /**
     * Filtered videos for videosKey, read and written only under videosLock.
     */
    public List<HotelMedia> cachedVideos;
    public PicturesListener listener;
    public final RoomRateTextUpdater detailsCache;
    public final HotelMediaRemoteAccess remoteAccess;
    public final Object videosLock = new Object();
    public final Object picturesLock = new Object();
    public String picturesKey;
    public String videosKey;

    public static interface PicturesListener {
        public void onPicturesLoaded(List<HotelMedia> list);
    }

    public static class HotelMediaManagerException extends Exception {
    }

    public HotelMediaManager(HotelMediaRemoteAccess hotelMediaRemoteAccess, RoomRateTextUpdater roomRateTextUpdater) {
        this.remoteAccess = hotelMediaRemoteAccess;
        this.detailsCache = roomRateTextUpdater;
    }

    public List<HotelMedia> getPictures(String str) throws HotelMediaManagerException {
        // An empty key returns a fresh empty list without touching the cache or the remote
        // service.
        if (CommonUtils.isEmptyText(str)) {
            return new ArrayList<>();
        }
        List<HotelMedia> list;
        synchronized (this.picturesLock) {
            // A miss means either nothing is cached yet or the key is different; the new list
            // replaces the previous hotel's entry, so only one hotel is cached at a time.
            if (this.cachedPictures == null || !str.equals(this.picturesKey)) {
                try {
                    list = this.remoteAccess.getPictures(str);
                    this.cachedPictures = list;
                    this.picturesKey = str;
                } catch (HotelMediaRemoteAccess.HotelMediaRemoteException e) {
                    // On a remote failure the old list and key stay in place, so the next call for
                    // this key tries the remote service again.
                    throw new HotelMediaManagerException();
                }
            }
            list = this.cachedPictures;
        }
        // Returns a copy so callers can change their list without altering the cache.
        return new ArrayList<>(list);
    }

    public void loadPictures(HotelDetailsModel hotelDetailsModel) throws HotelMediaManagerException {
        String hotelKey = hotelDetailsModel.getHotelKey();
        if (!CommonUtils.isEmptyText(hotelKey)) {
            synchronized (this.picturesLock) {
                // Uses the same hit test as getPictures; because the two methods share one cache,
                // an earlier getPictures call for the same hotel sends this method to the else
                // branch.
                if (this.cachedPictures == null || !hotelKey.equals(this.picturesKey)) {
                    try {
                        List<HotelMedia> pictures = this.remoteAccess.getPictures(hotelKey);
                        // After a fetch the model holds the same list instance that is cached, and
                        // room images are mapped before the cache and key are set.
                        hotelDetailsModel.setHotelPictures(pictures);
                        this.detailsCache.updateRoomImages(hotelDetailsModel);
                        this.cachedPictures = pictures;
                        this.picturesKey = hotelKey;
                        // The listener is called only after a fetch, never on a cache hit, and it
                        // runs while picturesLock is held.
                        if (this.listener != null) {
                            this.listener.onPicturesLoaded(new ArrayList<>(pictures));
                        }
                    } catch (HotelMediaRemoteAccess.HotelMediaRemoteException e) {
                        throw new HotelMediaManagerException();
                    }
                } else {
                    // On a hit the model gets a copy, and room images are mapped only if the model
                    // reports they are not mapped yet.
                    hotelDetailsModel.setHotelPictures(new ArrayList<>(this.cachedPictures));
                    if (!hotelDetailsModel.isRoomImagesMapped()) {
                        this.detailsCache.updateRoomImages(hotelDetailsModel);
                    }
                }
            }
        }
    }

    public List<HotelMedia> getVideos(String str) throws HotelMediaManagerException {
        List<HotelMedia> arrayList;
        if (CommonUtils.isEmptyText(str)) {
            return new ArrayList<>();
        }
        synchronized (this.videosLock) {
            // Only a miss fetches and filters; the filtered list is cached for this key even when
            // it is empty.
            if (this.cachedVideos == null || !str.equals(this.videosKey)) {
                try {
                    List<HotelMedia> videos = this.remoteAccess.getVideos(str);
                    arrayList = new ArrayList<>();
                    if (videos != null) {
                        for (HotelMedia hotelMedia : videos) {
                            // Videos without a format are skipped; for the rest, the HD URL, or
                            // the SD URL when HD is null, decides whether the video is kept.
                            if (hotelMedia.getFormat() != null) {
                                String urlHD = hotelMedia.getUrlHD();
                                if (urlHD == null) {
                                    urlHD = hotelMedia.getUrlSD();
                                }
                                if (urlHD != null && urlHD.contains("video.media-host.example")) {
                                    // Preview image lives next to the video folder
                                    String thumbnailUrl = urlHD.indexOf("/videos/") > 0 ? urlHD.substring(0, urlHD.indexOf("/videos/")) + "/pictures/slide_1.jpg" : "";
                                    HotelMedia.HotelMediaBuilder builder = new HotelMedia.HotelMediaBuilder();
                                    builder.setType(2);
                                    builder.setUrl(thumbnailUrl);
                                    // The HD and SD URLs are copied as received, so the HD URL may
                                    // still be null here when only the SD URL passed the host
                                    // check.
                                    builder.setUrlHD(hotelMedia.getUrlHD());
                                    builder.setUrlSD(hotelMedia.getUrlSD());
                                    builder.setFormat(hotelMedia.getFormat());
                                    builder.setDuration(hotelMedia.getDuration());
                                    arrayList.add(builder.build());
                                }
                            }
                        }
                    }
                    this.cachedVideos = arrayList;
                    this.videosKey = str;
                } catch (HotelMediaRemoteAccess.HotelMediaRemoteException e) {
                    throw new HotelMediaManagerException();
                }
            }
            arrayList = this.cachedVideos;
        }
        return new ArrayList<>(arrayList);
    }

    public void setPicturesListener(PicturesListener picturesListener) {
        this.listener = picturesListener;
    }
}
