// Stand-in for the Adjust Criteo plugin's product (plugin not served by Maven Central).
package com.adjust.sdk.criteo;

public class CriteoProduct {
    public final String productID;
    public final float price;
    public final int quantity;

    public CriteoProduct(float price, int quantity, String productID) {
        this.price = price;
        this.quantity = quantity;
        this.productID = productID;
    }
}
