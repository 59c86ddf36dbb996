/*
 * Reads device system properties through a SystemPropertyReader to test the product code against a
 * fixed list of model prefixes and the sales code against one fixed value.
 */
package com.garnolor.android.common.prefs;

public class SamsungDeviceChecker {

    public static final String[] samsungModelCodes = {"SM-G920F", "SM-G925F", "SM-G928F"};

    public final SystemPropertyReader systemProperties;

    public SamsungDeviceChecker(final SystemPropertyReader systemProperties) {
        this.systemProperties = systemProperties;
    }

    public boolean isSamsungModel() {
        String productCodeSystemProperty = systemProperties.getSystemProperty("ril.product_code");
        for (String prefix : samsungModelCodes) {
            // Prefix match, so a product code that begins with any listed entry and has further
            // characters still returns true; an absent property (null) returns false.
            if (productCodeSystemProperty != null && productCodeSystemProperty.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public boolean isXeoSalesCode() {
        String productCodeSystemProperty = systemProperties.getSystemProperty("ro.csc.sales_code");
        return "XEO".equals(productCodeSystemProperty);
    }
}
