/*
 * Static setters that each store one collaborator in a field of BaseMapActivityV2, for injection
 * code to call after the activity is created. Method, parameter and field names differ, so go by
 * the assignment.
 */
package com.garnolor.android.map;

import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.widget.CustomToastFactory;

public final class BaseMapActivityV2Injector {
    public static void setAnimationHelper(BaseMapActivityV2 instance, AnimationSlider animationHelper) {
        // The slider is stored in the field animator.
        instance.animator = animationHelper;
    }

    public static void setDomainHelper(BaseMapActivityV2 instance, CountryList domainHelper) {
        // The CountryList lands in the field formatter, and the next setter writes the controller
        // to mapSettings.
        instance.formatter = domainHelper;
    }

    public static void setMapProvider(BaseMapActivityV2 instance, HotelMapController mapProvider) {
        instance.mapSettings = mapProvider;
    }

    public static void setWidgetHelper(BaseMapActivityV2 instance, CustomToastFactory widgetHelper) {
        instance.toaster = widgetHelper;
    }

    public static void setController(BaseMapActivityV2 instance, SoapRequestManager controller) {
        instance.soapControlling = controller;
    }
}
