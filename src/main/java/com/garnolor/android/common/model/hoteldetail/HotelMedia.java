/*
 * Describes one hotel picture or video, with its id, default, SD and HD URLs, size, location,
 * format and duration, and can travel both as an Android Parcelable and through Java
 * serialization. Instances come from the public constructors, from a Parcel through CREATOR, or
 * from HotelMediaBuilder, which starts from fixed defaults and lets callers set only what they
 * know. equals and hashCode cover the same ten fields, so two separately built objects with
 * identical values are interchangeable in sets and maps.
 */
package com.garnolor.android.common.model.hoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HotelMedia implements Parcelable, Serializable {

    private String id;
    private String url;
    private String urlSD;
    private String urlHD;
    private String format;
    private long duration;
    /**
     * width, height, location and type are public and mutable, and all four feed equals and
     * hashCode, so changing one while the object sits in a HashSet or serves as a HashMap key
     * leaves it filed under its old hash.
     */
    public int width;
    public int height;
    public String location;
    public int type;

    /**
     * Behaves exactly like the ten-argument constructor and ignores the token; since
     * MediaBuilderToken is private, only code inside HotelMedia can name that type, although any
     * caller may still pass null.
     */
    public HotelMedia(final int type,
                      final String id, final String url,
                      final int width, final int height,
                      final String location,
                      final String urlSD, final String urlHD,
                      final String format,
                      final long duration,
                      final MediaBuilderToken token) {
        this(type, id, url, width, height, location,
                urlSD, urlHD, format, duration);
    }

    public HotelMedia(final int type,
                      final String id, final String url,
                      final int width, final int height,
                      final String location,
                      final String urlSD, final String urlHD,
                      final String format,
                      final long duration) {
        this.type = type;
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
        this.location = location;
        this.urlSD = urlSD;
        this.urlHD = urlHD;
        this.format = format;
        this.duration = duration;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel values carry no
     * names, so reordering or adding a field on one side without the other shifts every later
     * read.
     */
    public HotelMedia(final Parcel in) {
        type = in.readInt();
        id = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        location = in.readString();
        urlSD = in.readString();
        urlHD = in.readString();
        format = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(location);
        dest.writeString(urlSD);
        dest.writeString(urlHD);
        dest.writeString(format);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public String getUrlSD() {
        return urlSD;
    }

    public String getUrlHD() {
        return urlHD;
    }

    public String getFormat() {
        return format;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HotelMedia.class != o.getClass()) {
            return false;
        }

        final HotelMedia that = (HotelMedia) o;

        if (getType() != that.getType()) {
            return false;
        }
        if (getWidth() != that.getWidth()) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        // Each nullable string counts as equal when both sides are null or equals() agrees, so
        // null and the empty string differ: the builder's default "" id never equals a null id.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) :
                that.getLocation() != null) {
            return false;
        }
        if (urlSD != null ? !urlSD.equals(that.urlSD) : that.urlSD != null) {
            return false;
        }
        if (urlHD != null ? !urlHD.equals(that.urlHD) : that.urlHD != null) {
            return false;
        }
        if (format != null ? !format.equals(that.format) : that.format != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals in the usual multiply-by-31 chain, so equal objects
        // always hash equally; the last step folds the 64-bit duration into 32 bits as
        // Long.hashCode does, so the builder's default duration of -1 contributes 0.
        int result = getType();
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + getWidth();
        result = 31 * result + getHeight();
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + (urlSD != null ? urlSD.hashCode() : 0);
        result = 31 * result + (urlHD != null ? urlHD.hashCode() : 0);
        result = 31 * result + (format != null ? format.hashCode() : 0);
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array for the framework to fill.
     */
    public static final Creator<HotelMedia> CREATOR = new Creator<HotelMedia>() {
        @Override
        public HotelMedia createFromParcel(final Parcel in) {
            return new HotelMedia(in);
        }

        @Override
        public HotelMedia[] newArray(final int size) {
            return new HotelMedia[size];
        }
    };

    private static class MediaBuilderToken {
    }

    public static class HotelMediaBuilder {
        public int type;
        public String id;
        public String url;
        public int width;
        public int height;
        public String location;
        public String urlSD;
        public String urlHD;
        public String format;
        public long duration;

        /**
         * Defaults are type 1, empty strings for every text field, and -1 for width, height and
         * duration, so build() with no setter calls yields a media object with no null strings.
         */
        public HotelMediaBuilder() {
            type = 1;
            id = "";
            url = "";
            width = -1;
            height = -1;
            location = "";
            urlSD = "";
            urlHD = "";
            format = "";
            duration = -1L;
        }

        public HotelMediaBuilder setType(final int type) {
            this.type = type;
            return this;
        }

        public HotelMediaBuilder setId(final String id) {
            this.id = id;
            return this;
        }

        public HotelMediaBuilder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public HotelMediaBuilder setWidth(final int width) {
            this.width = width;
            return this;
        }

        public HotelMediaBuilder setHeight(final int height) {
            this.height = height;
            return this;
        }

        public HotelMediaBuilder setLocation(final String location) {
            this.location = location;
            return this;
        }

        public HotelMediaBuilder setUrlSD(final String urlSD) {
            this.urlSD = urlSD;
            return this;
        }

        public HotelMediaBuilder setUrlHD(final String urlHD) {
            this.urlHD = urlHD;
            return this;
        }

        public HotelMediaBuilder setFormat(final String format) {
            this.format = format;
            return this;
        }

        public HotelMediaBuilder setDuration(final long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Passes null for the token, which the constructor ignores, so the result equals a
         * ten-argument constructor call with the builder's current values; the builder can be
         * reused, and each build() returns a new object.
         */
        public HotelMedia build() {
            return new HotelMedia(type, id, url, width, height, location,
                    urlSD, urlHD, format, duration, null);
        }
    }
}
