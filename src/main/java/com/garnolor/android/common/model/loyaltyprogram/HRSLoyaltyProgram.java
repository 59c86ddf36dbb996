/*
 * Describes a loyalty program as an immutable value that ImageTextAdapter can show as an item,
 * with the logo as its image and the name as its text. Outside this package instances come only
 * from the nested Builder, since the constructor is package-private.
 */
package com.garnolor.android.common.model.loyaltyprogram;

import com.garnolor.android.common.widget.ImageTextAdapter;

/** A loyalty program the user can add a card of: its type code, logo and display name. */
public class HRSLoyaltyProgram implements ImageTextAdapter.Item {

    private final String programType;
    private final int logoResId;
    private final String name;

    HRSLoyaltyProgram(String programType, int logoResId, String name) {
        this.programType = programType;
        this.logoResId = logoResId;
        this.name = name;
    }

    public String getProgramType() {
        return programType;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public String getName() {
        return name;
    }

    /**
     * Same resource id as getLogoResId, under the adapter's item name.
     */
    @Override
    public int getImageRes() {
        return logoResId;
    }

    @Override
    public String getText() {
        return name;
    }

    public static class Builder {
        private String programType;
        private int logoResId;
        private String name;

        public Builder setProgramType(String programType) {
            this.programType = programType;
            return this;
        }

        public Builder setLogoResId(int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Passes the fields on unchecked, so unset ones arrive as null or a 0 logo id. Each call
         * makes a new program, leaving the builder reusable.
         */
        public HRSLoyaltyProgram build() {
            return new HRSLoyaltyProgram(programType, logoResId, name);
        }
    }
}
