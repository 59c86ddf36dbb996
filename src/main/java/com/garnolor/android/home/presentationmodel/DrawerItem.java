/*
 * Immutable side-menu row data made by a fluent builder; the title, subtitle and badge text can
 * still be changed afterwards. The builder gathers resource ids, the divider flag and the
 * subtitle. build() hands the builder to the package-private constructor, which copies each value
 * once, so later builder changes never reach an item already built.
 */
package com.garnolor.android.home.presentationmodel;

/**
 * One row of the side menu; a non-null badge text shows as a count after the title.
 */
public class DrawerItem {

    private int titleResId;
    private final int textColorResId;
    private final int iconResId;
    private final int backgroundResId;
    private final boolean bottomDivider;
    private String subtitle;
    /**
     * The builder never sets this, so each item starts with no badge until setBadgeText is called.
     */
    private String badgeText;

    DrawerItem(DrawerItemBuilder builder) {
        titleResId = builder.titleRes;
        textColorResId = builder.colorRes;
        iconResId = builder.iconRes;
        backgroundResId = builder.backgroundRes;
        bottomDivider = builder.divider;
        subtitle = builder.subtitle;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleRes(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public boolean showsBottomDivider() {
        return bottomDivider;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    /**
     * Passing null to setBadgeText hides the count again, but an empty string still counts as
     * shown.
     */
    public boolean showsCount() {
        return badgeText != null;
    }

    public String getCount() {
        return badgeText;
    }

    /**
     * Any setter left uncalled keeps Java's default: 0 for the ids, false for the divider and null
     * for the subtitle.
     */
    public static class DrawerItemBuilder {
        private int titleRes;
        private int colorRes;
        private int iconRes;
        private int backgroundRes;
        private boolean divider;
        private String subtitle;

        public DrawerItemBuilder titleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public DrawerItemBuilder colorRes(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public DrawerItemBuilder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public DrawerItemBuilder backgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        /**
         * Once set on this builder, the flag cannot be cleared.
         */
        public DrawerItemBuilder withDivider() {
            divider = true;
            return this;
        }

        public DrawerItemBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public DrawerItem build() {
            return new DrawerItem(this);
        }
    }
}
