/*
 * Serializable value object for a loyalty promotion: a title, a body text and an optional start
 * and end date. isCurrentlyValid combines hasContent() with a day-granularity check against today,
 * so a promotion with no text is never valid whatever its dates.
 */
package com.garnolor.android.common.loyaltyprogram;

import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.CommonUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class HRSLoyaltyProgramPromotion implements Serializable {

    private String promotionTitle;
    private String promotionContent;
    private Date startDate;
    private Date endDate;

    public HRSLoyaltyProgramPromotion(String promotionTitle, String promotionContent,
            Date startDate, Date endDate) {
        this.promotionTitle = promotionTitle;
        this.promotionContent = promotionContent;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    /**
     * True when at least one of title or content is non-empty according to
     * CommonUtils.isEmptyText.
     */
    public final boolean hasContent() {
        return !CommonUtils.isEmptyText(promotionTitle) || !CommonUtils
                .isEmptyText(promotionContent);
    }

    public boolean isCurrentlyValid() {
        // Every bound is cut to the start of its day, so times of day are ignored and both ends
        // are inclusive. With start on day D and end on day D+2, the promotion is valid on D, D+1
        // and D+2, and invalid from D+3.
        Calendar today = CalendarWrapper.now().toStartOfDay().getCalendar();

        boolean valid = hasContent();
        // A null date leaves that side open.
        if (startDate != null) {
            Calendar startDateCalendar = CalendarWrapper.fromDate(startDate).toStartOfDay()
                    .getCalendar();
            valid &= today.compareTo(startDateCalendar) >= 0;
        }
        if (endDate != null) {
            Calendar endDateCalendar = CalendarWrapper.fromDate(endDate).toStartOfDay()
                    .getCalendar();
            valid &= today.compareTo(endDateCalendar) <= 0;
        }
        return valid;
    }

}
