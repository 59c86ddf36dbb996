// Stand-in for the Google Maps SDK's CameraPosition (play-services-maps is not served here): a is
// target, b zoom, c tilt, d bearing; k starts a builder from a position; the builder a takes
// c target, e zoom, a bearing, d tilt, b build.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    public final LatLng a;
    public final float b;
    public final float c;
    public final float d;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.a = target;
        this.b = zoom;
        this.c = tilt;
        this.d = bearing;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static a k(CameraPosition position) {
        return new a().c(position.a).e(position.b).d(position.c).a(position.d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(a.latitude);
        dest.writeDouble(a.longitude);
        dest.writeFloat(b);
        dest.writeFloat(c);
        dest.writeFloat(d);
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(new LatLng(in.readDouble(), in.readDouble()), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    /** The builder under its long names; e is zoom. */
    public static final class Builder extends a {
        public Builder target(LatLng target) {
            c(target);
            return this;
        }

        public CameraPosition build() {
            return b();
        }
    }

    public static class a {
        private LatLng target;
        private float zoom;
        private float tilt;
        private float bearing;

        public a c(LatLng target) {
            this.target = target;
            return this;
        }

        public a e(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public a a(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public a d(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition b() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
