package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class AttrResources {

    public static final int dialogButtonStyle = R.attr.dialogButtonStyle;

    private AttrResources() {
    }
}
