/*
 * Holds a hotel key, a picture criterion and two paging limits. The class is left non-final
 * because HRSHotelRatingsResultPageRequest extends it without adding fields, so any field added
 * here also appears in that request.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureCriterion;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRatingsRequest extends HRSRequest {
    private String hotelKey;
    private HRSHotelPictureCriterion pictureCriterion;
    /**
     * Boxed limits: null omits the element, and no bounds or ordering between maxResults and
     * pageResults are enforced here.
     */
    private Integer maxResults;
    private Integer pageResults;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotelPictureCriterion getPictureCriterion() {
        return pictureCriterion;
    }

    public void setPictureCriterion(HRSHotelPictureCriterion pictureCriterion) {
        this.pictureCriterion = pictureCriterion;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getPageResults() {
        return pageResults;
    }

    public void setPageResults(Integer pageResults) {
        this.pageResults = pageResults;
    }
}
