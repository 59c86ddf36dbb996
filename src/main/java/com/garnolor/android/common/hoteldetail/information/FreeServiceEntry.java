/*
 * Pairs an array of equipment codes with a string-resource label id. FreeServiceCodes passes -1
 * for entries that have no label.
 */
package com.garnolor.android.common.hoteldetail.information;

public class FreeServiceEntry {
    public final int labelId;
    public final String[] codes;

    public FreeServiceEntry(String[] codes, int labelId) {
        super();
        this.labelId = labelId;
        this.codes = codes;
    }

    public String[] getCodes() {
        return this.codes;
    }

    public int getLabelId() {
        return this.labelId;
    }
}
