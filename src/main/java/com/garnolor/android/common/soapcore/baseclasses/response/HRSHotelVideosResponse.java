/*
 * Holds the hotelVideosResponse reply, one list of HRSHotelVideo entries.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelVideo;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelVideosResponse extends HRSResponse {

    /**
     * Begins as an empty list, so a reply with no videos still gives a non-null result.
     */
    private ArrayList<HRSHotelVideo> videos = new ArrayList<>();

    public ArrayList<HRSHotelVideo> getVideos() {
        return videos;
    }

    /**
     * Stores the argument itself, null included, with no copy.
     */
    public void setVideos(ArrayList<HRSHotelVideo> videos) {
        this.videos = videos;
    }
}
