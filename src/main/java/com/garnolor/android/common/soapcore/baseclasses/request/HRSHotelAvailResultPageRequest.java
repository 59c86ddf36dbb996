/*
 * Sends the inherited availability request with one more element, the page number.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelAvailResultPageRequest extends HRSHotelAvailRequest {
    /**
     * Boxed: left null, the pageNumber element is not written, because no field is required.
     */
    private Integer pageNumber;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
