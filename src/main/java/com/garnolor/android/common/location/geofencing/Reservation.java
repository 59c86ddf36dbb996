/*
 * Holds one hotel booking with its address, image, start instant, coordinates and its reception
 * and check-in and check-out times, and converts it to and from org.json objects. fromJson reads
 * the keys that toJson writes, so an object written by toJson parses back into an equal
 * reservation. Equality and hashing depend only on the process key and password, so a set of
 * reservations keeps one entry per key and password pair. The constructor is private and Builder
 * has no build method, so fromJson is the only way the shown code creates a reservation.
 */
package com.garnolor.android.common.location.geofencing;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class Reservation {
    /**
     * Together with the password, this is one of the only two fields used by equals and hashCode;
     * both come from the Builder constructor, and fromJson requires them.
     */
    private final String reservationProcessKey;
    private final String reservationProcessPassword;
    private final String hotelKey;
    private final String hotelName;
    private final String country;
    private final String city;
    private final String postalCode;
    private final String street;
    private final String description;
    private final String hotelImage;
    /**
     * Stores an instant: fromJson creates it in the device's default time zone, and toJson writes
     * back only its milliseconds.
     */
    private final Calendar startDate;
    /**
     * Stored as a float, so a JSON double loses precision: near 52 degrees one float step is
     * 2^-18, about 3.8e-6 degrees.
     */
    private final float latitude;
    private final float longitude;
    /**
     * These times stay null when their JSON key is absent, unlike the address fields, which
     * fromJson fills with empty strings.
     */
    private String reception1From;
    private String reception1To;
    private String reception2From;
    private String reception2To;
    private String receptionWeekend1From;
    private String receptionWeekend1To;
    private String receptionWeekend2From;
    private String receptionWeekend2To;
    private String checkInEarliest;
    private String checkOutLatest;
    /**
     * The constructor overwrites this default with the builder's value, which fromJson sets to
     * false when the key is absent.
     */
    private boolean notificationHasBeenShown = false;

    private Reservation(Builder builder) {
        reservationProcessKey = builder.reservationProcessKey;
        reservationProcessPassword = builder.reservationProcessPassword;
        hotelKey = builder.hotelKey;
        hotelName = builder.hotelName;
        hotelImage = builder.hotelImage;
        description = builder.description;
        country = builder.country;
        city = builder.city;
        postalCode = builder.postalCode;
        street = builder.street;
        startDate = builder.startDate;
        latitude = builder.latitude;
        longitude = builder.longitude;
        notificationHasBeenShown = builder.notificationHasBeenShown;
        reception1From = builder.reception1From;
        reception1To = builder.reception1To;
        reception2From = builder.reception2From;
        reception2To = builder.reception2To;
        receptionWeekend1From = builder.receptionWeekend1From;
        receptionWeekend1To = builder.receptionWeekend1To;
        receptionWeekend2From = builder.receptionWeekend2From;
        receptionWeekend2To = builder.receptionWeekend2To;
        checkInEarliest = builder.checkInEarliest;
        checkOutLatest = builder.checkOutLatest;
    }

    /**
     * Key, password, startDate, latitude and longitude are required: a missing or mistyped one
     * throws JSONException. Hotel key, name, image, description and address fall back to the empty
     * string, and the reception and check-in fields fall back to null.
     */
    public static Reservation fromJson(JSONObject json) throws JSONException {
        // Example: a startDate of 0 gives a Calendar at the Unix epoch, shown in the device's
        // default time zone.
        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(json.getLong("startDate"));

        // has() is checked first because getBoolean throws on a missing key, so an absent
        // notificationHasBeenShown yields false.
        return new Reservation(new Builder(json.getString("reservationProcessKey"), json.getString("reservationProcessPassword"))
                .setHotelKey(json.optString("hotelKey"))
                .setHotelName(json.optString("hotelName"))
                .setHotelImage(json.optString("hotelImage"))
                .setDescription(json.optString("description"))
                .setCountry(json.optString("country"))
                .setCity(json.optString("city"))
                .setPostalCode(json.optString("postalCode"))
                .setStreet(json.optString("street"))
                .setStartDate(startDateCalendar)
                .setLatitude((float) json.getDouble("latitude"))
                .setLongitude((float) json.getDouble("longitude"))
                .setReception1From(json.optString("reception1From", null))
                .setReception1To(json.optString("reception1To", null))
                .setReception2From(json.optString("reception2From", null))
                .setReception2To(json.optString("reception2To", null))
                .setReceptionWeekend1From(json.optString("receptionWeekend1From", null))
                .setReceptionWeekend1To(json.optString("receptionWeekend1To", null))
                .setReceptionWeekend2From(json.optString("receptionWeekend2From", null))
                .setReceptionWeekend2To(json.optString("receptionWeekend2To", null))
                .setCheckInEarliest(json.optString("checkInEarliest", null))
                .setCheckOutLatest(json.optString("checkOutLatest", null))
                .setNotificationHasBeenShown(json.has("notificationHasBeenShown") && json.getBoolean("notificationHasBeenShown")));
    }

    public String getReservationProcessKey() {
        return reservationProcessKey;
    }

    public String getReservationProcessPassword() {
        return reservationProcessPassword;
    }

    /**
     * Returns the stored Calendar itself, not a copy; ReservationStore passes it to
     * HotelUtils.isPastDate to pick entries to drop.
     */
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * Writes every field under the keys fromJson reads, with the start date as epoch milliseconds.
     * On Android's org.json, putting a null value removes the key, so null reception or check-in
     * times are left out and read back as null.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("hotelKey", hotelKey);
        json.put("hotelName", hotelName);
        json.put("hotelImage", hotelImage);
        json.put("description", description);
        json.put("country", country);
        json.put("city", city);
        json.put("postalCode", postalCode);
        json.put("street", street);
        json.put("startDate", startDate.getTimeInMillis());
        json.put("reservationProcessKey", reservationProcessKey);
        json.put("reservationProcessPassword", reservationProcessPassword);
        json.put("latitude", latitude);
        json.put("longitude", longitude);
        // Writing the flag here lets it survive a save and reload through ReservationStore.
        json.put("notificationHasBeenShown", notificationHasBeenShown);
        json.put("reception1From", reception1From);
        json.put("reception1To", reception1To);
        json.put("reception2From", reception2From);
        json.put("reception2To", reception2To);
        json.put("receptionWeekend1From", receptionWeekend1From);
        json.put("receptionWeekend1To", receptionWeekend1To);
        json.put("receptionWeekend2From", receptionWeekend2From);
        json.put("receptionWeekend2To", receptionWeekend2To);
        json.put("checkInEarliest", checkInEarliest);
        json.put("checkOutLatest", checkOutLatest);
        return json;
    }


    /**
     * Compares only the process key and password. Hotel data, dates, coordinates and the
     * notification flag are ignored, so two objects for the same booking with different flags are
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Reservation)) {
            return false;
        }
        Reservation other = (Reservation) object;
        boolean isEqual = true;
        isEqual = isEqual && reservationProcessKey.equals(other.reservationProcessKey);
        isEqual = isEqual && reservationProcessPassword.equals(other.reservationProcessPassword);
        return isEqual;
    }

    /**
     * Mixes the same two fields as equals with the usual multiplier of 31, counting a null field
     * as 0: with both null the result is 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((reservationProcessKey == null) ? 0 : reservationProcessKey.hashCode());
        result = prime * result + ((reservationProcessPassword == null) ? 0 : reservationProcessPassword.hashCode());
        return result;
    }

    /**
     * Prints the class name, the key and the flag; the password is not included.
     */
    @Override
    public String toString() {
        return Reservation.class.getName() +
                "[reservationProcessKey=" + reservationProcessKey +
                ", notificationHasBeenShown=" + notificationHasBeenShown +
                "]";
    }

    /**
     * Collects values through chained setters that each return this, while the two identifying
     * values go in through the constructor.
     */
    public static class Builder {

        private String reservationProcessKey;
        private String reservationProcessPassword;
        private String hotelKey;
        private String hotelName;
        private String country;
        private String city;
        private String postalCode;
        private String street;
        private String hotelImage;
        private String description;
        private Calendar startDate;
        private float latitude;
        private float longitude;
        /**
         * Stays false unless setNotificationHasBeenShown is called.
         */
        private boolean notificationHasBeenShown;
        private String reception1From;
        private String reception1To;
        private String reception2From;
        private String reception2To;
        private String receptionWeekend1From;
        private String receptionWeekend1To;
        private String receptionWeekend2From;
        private String receptionWeekend2To;
        private String checkInEarliest;
        private String checkOutLatest;


        /**
         * A reservation consists of data of a booked hotel.
         *
         * @param reservationProcessKey      the reservation process key
         * @param reservationProcessPassword the reservation process password
         */
        public Builder(String reservationProcessKey, String reservationProcessPassword) {
            this.reservationProcessKey = reservationProcessKey;
            this.reservationProcessPassword = reservationProcessPassword;
        }

        public Builder setHotelKey(String hotelKey) {
            this.hotelKey = hotelKey;
            return this;
        }

        public Builder setHotelName(String hotelName) {
            this.hotelName = hotelName;
            return this;
        }

        public Builder setHotelImage(String hotelImage) {
            this.hotelImage = hotelImage;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        /**
         * Keeps the given Calendar itself, so later changes the caller makes to it show up in the
         * reservation.
         */
        public Builder setStartDate(Calendar startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Takes a float; fromJson narrows the JSON double before calling it.
         */
        public Builder setLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setReception1From(String reception1From) {
            this.reception1From = reception1From;
            return this;
        }

        public Builder setReception1To(String reception1To) {
            this.reception1To = reception1To;
            return this;
        }

        public Builder setReception2From(String reception2From) {
            this.reception2From = reception2From;
            return this;
        }

        public Builder setReception2To(String reception2To) {
            this.reception2To = reception2To;
            return this;
        }

        public Builder setReceptionWeekend1From(String receptionWeekend1From) {
            this.receptionWeekend1From = receptionWeekend1From;
            return this;
        }

        public Builder setReceptionWeekend1To(String receptionWeekend1To) {
            this.receptionWeekend1To = receptionWeekend1To;
            return this;
        }

        public Builder setReceptionWeekend2From(String receptionWeekend2From) {
            this.receptionWeekend2From = receptionWeekend2From;
            return this;
        }

        public Builder setReceptionWeekend2To(String receptionWeekend2To) {
            this.receptionWeekend2To = receptionWeekend2To;
            return this;
        }

        public Builder setCheckInEarliest(String checkInEarliest) {
            this.checkInEarliest = checkInEarliest;
            return this;
        }

        public Builder setCheckOutLatest(String checkOutLatest) {
            this.checkOutLatest = checkOutLatest;
            return this;
        }

        public Builder setNotificationHasBeenShown(boolean notificationHasBeenShown) {
            this.notificationHasBeenShown = notificationHasBeenShown;
            return this;
        }
    }
}
