/*
 * Carries one product's tracking data and can be passed between Android components as a Parcel.
 * The data covers identifiers, price figures, stock and feature flags, quantity, list position and
 * optional lists of availability, tags and labels. Equality and hashing cover the scalar and
 * string fields plus price but ignore the four lists. The copy constructor copies that same scalar
 * set, so a copy equals its source. Quantity can be raised in place, letting one instance stand
 * for several identical items.
 */
package com.garnolor.android.common.tracking.gtm;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.model.Price;

import java.util.ArrayList;

public class GTMProduct implements Parcelable {
    public String productId;
    public String category;
    public String brand;
    public String size;
    public Price price;
    public double unitPrice;
    public double discount;
    public String coupon;
    public boolean inStock;
    public boolean featured;
    /**
     * Starts at 1 so a product created without an explicit quantity counts as a single item.
     */
    public int quantity = 1;
    public ArrayList<Boolean> availability;
    public ArrayList<Boolean> availabilityHistory;
    public ArrayList<String> tags;
    public ArrayList<String> labels;
    /**
     * -1 marks an unknown position; both the default and a null position argument in the
     * constructor end up here.
     */
    public int position = -1;


    public GTMProduct() {}

    public GTMProduct(String productId,
                      String category,
                      String brand,
                      Price price,
                      double unitPrice,
                      boolean inStock,
                      double discount,
                      String coupon,
                      boolean featured,
                      String size,
                      Integer position) {

        this.productId = productId;
        this.category = category;
        this.brand = brand;
        this.price = price;
        this.unitPrice = unitPrice;
        this.inStock = inStock;
        this.discount = discount;
        this.coupon = coupon;
        this.featured = featured;
        this.size = size;
        // Unboxing a null Integer would throw, so a null position is mapped to the -1 unknown
        // marker instead.
        this.position = position != null ? position : -1;
    }

    /**
     * The four lists are not copied and stay null in the new object, while price is shared by
     * reference. Because equals ignores the lists, the copy still equals its source.
     */
    public GTMProduct(GTMProduct product) {
        this.productId = product.productId;
        this.category = product.category;
        this.brand = product.brand;
        this.size = product.size;
        this.price = product.price;
        this.unitPrice = product.unitPrice;
        this.discount = product.discount;
        this.coupon = product.coupon;
        this.inStock = product.inStock;
        this.featured = product.featured;
        this.quantity = product.quantity;
        this.position = product.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getDiscount() {
        return discount;
    }

    public String getCoupon() {
        return coupon;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public String getSize() {
        return size;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GTMProduct.class != o.getClass()) {
            return false;
        }

        GTMProduct that = (GTMProduct) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values used in hashCode, so equal objects hash alike.
        if (Double.compare(that.unitPrice, unitPrice) != 0) {
            return false;
        }
        if (Double.compare(that.discount, discount) != 0) {
            return false;
        }
        if (inStock != that.inStock) {
            return false;
        }
        if (featured != that.featured) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        // Null-safe comparisons: two null values count as equal, while one null and one non-null
        // count as different.
        if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
            return false;
        }
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        if (brand != null ? !brand.equals(that.brand) : that.brand != null) {
            return false;
        }
        if (size != null ? !size.equals(that.size) : that.size != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        return coupon != null ? coupon.equals(that.coupon) : that.coupon == null;
    }

    public ArrayList<Boolean> getAvailabilityHistory() {
        return availabilityHistory;
    }

    public ArrayList<Boolean> getAvailability() {
        return availability;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // Mixes the same twelve fields that equals compares, using the usual multiply-by-31
        // scheme. Quantity, position, discount, brand and price can all be changed, so changing
        // them after the product is stored in a hash-based set or used as a map key leaves it
        // under the wrong hash.
        int result;
        long temp;
        result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        temp = Double.doubleToLongBits(unitPrice);
        // Folds the 64-bit pattern of the double into an int by xoring its high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(discount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (coupon != null ? coupon.hashCode() : 0);
        result = 31 * result + (inStock ? 1 : 0);
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + quantity;
        result = 31 * result + position;
        return result;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public Price getPrice() {
        return price;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getProductId() {
        return productId;
    }

    public int getPosition() {
        return position;
    }

    public void incrementQuantity() {
        this.quantity++;
    }

    public void addQuantity(int quantity) {
        // There is no bounds check: a negative argument lowers the quantity and can take it below
        // zero.
        this.quantity += quantity;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setAvailabilityHistory(ArrayList<Boolean> availabilityHistory) {
        this.availabilityHistory = availabilityHistory;
    }

    public void setAvailability(ArrayList<Boolean> availability) {
        this.availability = availability;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor below. Adding
        // or reordering a field in one without the other shifts every later value.
        dest.writeString(productId);
        dest.writeString(category);
        dest.writeString(brand);
        dest.writeString(size);
        // Price is written as a Serializable and read back in the constructor through a cast to
        // Price.
        dest.writeSerializable(price);
        dest.writeDouble(unitPrice);
        dest.writeDouble(discount);
        dest.writeString(coupon);
        // Booleans travel as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(inStock ? (byte) 1 : (byte)0);
        dest.writeByte(featured ? (byte) 1 : (byte)0);
        dest.writeInt(quantity);
        dest.writeInt(position);
        dest.writeList(availability);
        dest.writeList(availabilityHistory);
        dest.writeStringList(tags);
        dest.writeStringList(labels);
    }

    public GTMProduct(Parcel in) {
        this.productId = in.readString();
        this.category = in.readString();
        this.brand = in.readString();
        this.size = in.readString();
        this.price = (Price) in.readSerializable();
        this.unitPrice = in.readDouble();
        this.discount = in.readDouble();
        this.coupon = in.readString();
        this.inStock = in.readByte() != 0;
        this.featured = in.readByte() != 0;
        this.quantity = in.readInt();
        this.position = in.readInt();
        // Both availability lists are created before reading, so they are never null after this
        // constructor runs.
        this.availability = new ArrayList<>();
        in.readList(this.availability, Boolean.class.getClassLoader());
        this.availabilityHistory = new ArrayList<>();
        in.readList(this.availabilityHistory, Boolean.class.getClassLoader());
        this.tags = in.createStringArrayList();
        this.labels = in.createStringArrayList();
    }

    /**
     * Parcelable requires this static CREATOR; the Android framework uses it to rebuild instances
     * and arrays from a Parcel.
     */
    public static final Creator<GTMProduct> CREATOR = new Creator<GTMProduct>() {
        @Override
        public GTMProduct createFromParcel(Parcel in) {

            return new GTMProduct(in);
        }

        @Override
        public GTMProduct[] newArray(int size) {
            return new GTMProduct[size];
        }
    };

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

}
