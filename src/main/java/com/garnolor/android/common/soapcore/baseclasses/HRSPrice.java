/*
 * Holds a price as gross and net amounts plus a currency code. It is mapped by Simple XML and is
 * Parcelable so it can pass between Android components. It can be built empty, copied from another
 * HRSPrice, or taken from the app's Price model. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.model.Price;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * An amount in one currency, with and without taxes.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSPrice implements Parcelable {

    private Double grossAmount;
    private Double netAmount;
    private String isoCurrency;

    public HRSPrice() {
    }

    public HRSPrice(HRSPrice other) {
        // A null source gives an empty price with all fields null rather than an exception.
        if (other != null) {
            grossAmount = other.grossAmount;
            netAmount = other.netAmount;
            isoCurrency = other.isoCurrency;
        }
    }

    /** A null price gives an empty one; missing amounts of the model read as 0.0. */
    public HRSPrice(Price price) {
        if (price != null) {
            grossAmount = price.getGrossAmount();
            netAmount = price.getNetAmount();
            isoCurrency = price.getCurrency();
        }
    }

    protected HRSPrice(Parcel in) {
        // Reads in the order writeToParcel wrote: gross, then net, then currency; readValue
        // restores null amounts as null.
        grossAmount = (Double) in.readValue(Double.class.getClassLoader());
        netAmount = (Double) in.readValue(Double.class.getClassLoader());
        isoCurrency = in.readString();
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeDouble, so a null amount survives the round trip.
        dest.writeValue(grossAmount);
        dest.writeValue(netAmount);
        dest.writeString(isoCurrency);
    }

    public static final Creator<HRSPrice> CREATOR = new Creator<HRSPrice>() {
        @Override
        public HRSPrice createFromParcel(Parcel in) {
            return new HRSPrice(in);
        }

        @Override
        public HRSPrice[] newArray(int size) {
            return new HRSPrice[size];
        }
    };
}
