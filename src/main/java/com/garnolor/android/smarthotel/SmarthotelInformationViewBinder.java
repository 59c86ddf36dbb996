package com.garnolor.android.smarthotel;

import com.garnolor.android.common.viewbinder.ViewBinder;

/**
 * Binder of the smart hotel information screen; its texts are static.
 */
public class SmarthotelInformationViewBinder extends ViewBinder<Object> {
}
