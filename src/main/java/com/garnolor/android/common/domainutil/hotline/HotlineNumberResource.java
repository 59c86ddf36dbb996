/*
 * Supplies the hotline number stored in the Hotline_Number string resource, so resource qualifiers
 * such as language or region decide the value.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.content.res.Resources;

import com.garnolor.android.common.StringResources;

public class HotlineNumberResource {

    public final Resources resources;

    public HotlineNumberResource(Resources resources) {
        this.resources = resources;
    }

    public String getNumber() {
        return resources.getString(StringResources.Hotline_Number);
    }
}
