// Stand-in for the Google Maps SDK's CameraPosition (play-services-maps is not served here): a is
// target, b zoom, c tilt, d bearing; the builder a takes c target, e zoom, a bearing, d tilt, b build.
package com.google.android.gms.maps.model;

public final class CameraPosition {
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

    public static final class a {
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
