// Stand-in for the Adjust Criteo plugin (not served by Maven Central): its calls add Criteo
// parameters to events that the Adjust stand-in drops, so they do nothing here.
package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public final class AdjustCriteo {
    private AdjustCriteo() { }

    public static void injectPartnerIdIntoCriteoEvents(String partnerId) { }

    public static void injectViewSearchDatesIntoCriteoEvents(String checkInDate, String checkOutDate) { }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) { }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) { }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) { }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
                                                           String transactionId, String newCustomer) { }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) { }
}
