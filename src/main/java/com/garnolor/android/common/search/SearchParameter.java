package com.garnolor.android.common.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Diese Klasse beschreibt die Such Parameter.
 */
public class SearchParameter implements Parcelable {

    /**
     * Recreates instances through the Parcel constructor, whose read order must match
     * writeToParcel.
     */
    public static final Creator<SearchParameter> CREATOR = new Creator<SearchParameter>() {
        @Override
        public SearchParameter createFromParcel(Parcel in) {
            return new SearchParameter(in);
        }

        @Override
        public SearchParameter[] newArray(int size) {
            return new SearchParameter[size];
        }
    };

    public String searchId;
    public Calendar checkInDate;
    public Calendar checkOutDate;
    public int roomCount;
    public int adultCount;
    public List<HRSHotelChildAccommodationCriterion> childCriteria;
    public String destinationName;
    public String destinationCode;
    /**
     * NaN marks the coordinates as not set. Test them with Float.isNaN, because NaN never equals
     * itself.
     */
    public float latitude = Float.NaN;
    public float longitude = Float.NaN;
    public SearchParameterLocation location;


    /**
     * Defaults to check-in now and check-out exactly one day later at the same time of day. It
     * also sets one room, zero adults and no children.
     */
    public SearchParameter() {
        childCriteria = new ArrayList<>();
        checkInDate = Calendar.getInstance();
        // Cloned so the two dates are separate objects. Adding the day to a shared instance would
        // move check-in as well.
        checkOutDate = (Calendar) checkInDate.clone();
        checkOutDate.add(Calendar.DAY_OF_MONTH, 1);
        roomCount = 1;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods.
     */
    public SearchParameter(Parcel in) {
        searchId = in.readString();
        checkInDate = (Calendar) in.readSerializable();
        checkOutDate = (Calendar) in.readSerializable();
        roomCount = in.readInt();
        adultCount = in.readInt();
        destinationName = in.readString();
        destinationCode = in.readString();
        latitude = in.readFloat();
        longitude = in.readFloat();

        // The class loader of SearchParameterLocation is needed to instantiate it. A null location
        // written out is read back as null.
        location = in.readParcelable(SearchParameterLocation.class.getClassLoader());
        // Children travel as one JSON string. Malformed text gives an empty list.
        childCriteria = new ArrayList<>(ChildAccommodationUtil.parseCriteriaJson(in.readString()));
    }


    /**
     * Diese Methode ist zuständig für das Hinzufügen des Child Criteria.
     *
     * @param criterion the child's HRSHotelChildAccommodatiocriterion data
     */
    public void addChildCriterion(final HRSHotelChildAccommodationCriterion criterion) {
        // childCriteria is never null after either constructor.
        childCriteria.add(criterion);
    }

    /**
     * Diese Methode ist zuständig das Child Criteria zu abzurufen.
     *
     * @return das Child Criteria
     */
    public List<HRSHotelChildAccommodationCriterion> getChildCriteria() {
        // Returns a copy, so changing it does not change this object; use the add, remove and set
        // methods instead.
        return new ArrayList<>(childCriteria);
    }

    /**
     * Diese Methode ist zuständig für dieAnzahl der Erwachsenen abzurufen.
     *
     * @return die Anzahl der Erwachsenen.
     */
    public int getAdultCount() {
        return adultCount;
    }

    /**
     * Diese Methode ist zuständig für den Destination Name abzurufen.
     *
     * @return der Destination Name.
     */
    public String getDestinationName() {
        return destinationName;
    }

    /**
     * Diese Methode ist zuständig für den Destination Code abzurufen.
     *
     * @return der Destination Code.
     */
    public String getDestinationCode() {
        return destinationCode;
    }

    /**
     * Diese Methode ist zuständig für das CheckIn Datum abzurufen.
     *
     * @return das CheckIn Datum.
     */
    public Calendar getCheckInDate() {
        // The Calendar is returned as is, so changing it changes this parameter.
        return checkInDate;
    }

    /**
     * Diese Methode ist zuständig für die Search Location abzurufen.
     *
     * @return die Search Location.
     */
    public SearchParameterLocation getLocation() {
        return location;
    }

    /** The name of the search location, or null without a location. */
    public String getLocationName() {
        return location != null ? location.name : null;
    }

    /**
     * Diese Methode ist zuständig für die Latitude abzurufen.
     *
     * @return die Latitude.
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * Diese Methode ist zuständig für die Search ID abzurufen.
     *
     * @return die Search ID.
     */
    public String getSearchId() {
        return searchId;
    }

    /**
     * Diese Methode ist zuständig für die Longitude abzurufen.
     *
     * @return die Longitude.
     */
    public float getLongitude() {
        return longitude;
    }

    /**
     * Diese Methode ist zuständig für die Anzahl der Zimmer abzurufen.
     *
     * @return die Anzahl der Zimmer.
     */
    public int getRoomCount() {
        return roomCount;
    }

    /**
     * Diese Methode ist zuständig für das CheckOut Datum abzurufen.
     *
     * @return das CheckOut Datum.
     */
    public Calendar getCheckOutDate() {
        return checkOutDate;
    }

    public void removeLastChildCriterion() {
        if (!childCriteria.isEmpty()) {
            // Does nothing on an empty list.
            childCriteria.remove(childCriteria.size() - 1);
        }
    }

    /**
     * Diese Methode ist zuständig für das Setzen der Child Criteria.
     *
     * @param childAccommodationCriteria die Liste von Child Accommodation Criteriums.
     */
    public void setChildCriteria(final List<HRSHotelChildAccommodationCriterion> childAccommodationCriteria) {
        // The elements are copied, so later changes to the argument do not reach this object. A
        // null argument throws only after the list has been cleared.
        childCriteria.clear();
        childCriteria.addAll(childAccommodationCriteria);
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen der Anzahl der Erwachsenen.
     *
     * @param adultCount die Anzahl der Erwachsenen.
     */
    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen des Destination Name.
     *
     * @param destinationName der Destination Name.
     */
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen des Destination Code.
     *
     * @param destinationCode der Destination Code.
     */
    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen des CheckIn Datum.
     *
     * @param checkInDate das CheckIn Datum.
     */
    public void setCheckInDate(Calendar checkInDate) {
        // Stored as given; nothing checks that check-out falls after check-in.
        this.checkInDate = checkInDate;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen der Destination Location.
     *
     * @param location die Destination Location.
     */
    public void setLocation(SearchParameterLocation location) {
        this.location = location;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen der Latitude.
     *
     * @param latitude die Latitude Koordinaten.
     */
    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen der Search ID.
     *
     * @param searchId die Search ID.
     */
    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen der Longitude.
     *
     * @param longitude die Longitude Coordinates.
     */
    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen des Anzahl der Zimmer.
     *
     * @param rooms die Anzahl der Zimmern.
     */
    public void setRoomCount(int rooms) {
        this.roomCount = rooms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchId);
        dest.writeSerializable(checkInDate);
        dest.writeSerializable(checkOutDate);
        dest.writeInt(roomCount);
        dest.writeInt(adultCount);
        dest.writeString(destinationName);
        dest.writeString(destinationCode);
        dest.writeFloat(this.latitude);
        dest.writeFloat(this.longitude);

        // A null location is written and read back as null.
        dest.writeParcelable(location, 0);
        // Children are written last, as JSON text, matching the read in the constructor.
        dest.writeString(ChildAccommodationUtil.serializeCriteriaJson(childCriteria));
    }

    /**
     * Diese Methode ist zuständig für das Hinzufügen dem CheckOut Datum.
     *
     * @param checkOutDate das CheckOut Datum.
     */
    public void setCheckOutDate(Calendar checkOutDate) {
        this.checkOutDate = checkOutDate;
    }
}
