/*
 * Extends the search-result hotel with contact data, reception windows, check-in and check-out
 * limits, description texts, equipment groups and free services. All new fields are optional
 * elements, so missing ones stay null and the two lists start empty. Free services go through the
 * same list setter used across these classes. Equipment groups are stored and returned as the
 * exact ArrayList given, with no copy.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A hotel with contact, reception times, descriptions, free services and distances.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDetail extends HRSHotel {

    /**
     * Phone and email are raw strings; nothing checks their format.
     */
    private String phone;
    private String email;
    /**
     * Each reception window is a from/to pair of strings. Nothing here parses the times or checks
     * that from comes before to, and either end of a pair may be null.
     */
    private String reception1From;
    private String reception1To;
    private String reception2From;
    private String reception2To;
    private String receptionWeekend1From;
    private String receptionWeekend1To;
    private String receptionWeekend2From;
    private String receptionWeekend2To;
    /**
     * Stored as text like the reception times, without parsing.
     */
    private String checkInEarliest;
    private String checkOutLatest;
    /**
     * The three description texts are independent optional strings and may be null.
     */
    private String specialsDescription;
    private String localityDescription;
    private String atmosphereDescription;
    /**
     * Its accessors use ArrayList rather than List, so callers must pass an ArrayList.
     */
    private ArrayList<HRSHotelEquipmentGroup> equipmentGroups = new ArrayList<>();
    private ArrayList<HRSHotelEquipment> freeServices = new ArrayList<>();

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReception1From() {
        return reception1From;
    }

    public void setReception1From(String reception1From) {
        this.reception1From = reception1From;
    }

    public String getReception1To() {
        return reception1To;
    }

    public void setReception1To(String reception1To) {
        this.reception1To = reception1To;
    }

    public String getReception2From() {
        return reception2From;
    }

    public void setReception2From(String reception2From) {
        this.reception2From = reception2From;
    }

    public String getReception2To() {
        return reception2To;
    }

    public void setReception2To(String reception2To) {
        this.reception2To = reception2To;
    }

    public String getReceptionWeekend1From() {
        return receptionWeekend1From;
    }

    public void setReceptionWeekend1From(String receptionWeekend1From) {
        this.receptionWeekend1From = receptionWeekend1From;
    }

    public String getReceptionWeekend1To() {
        return receptionWeekend1To;
    }

    public void setReceptionWeekend1To(String receptionWeekend1To) {
        this.receptionWeekend1To = receptionWeekend1To;
    }

    public String getReceptionWeekend2From() {
        return receptionWeekend2From;
    }

    public void setReceptionWeekend2From(String receptionWeekend2From) {
        this.receptionWeekend2From = receptionWeekend2From;
    }

    public String getReceptionWeekend2To() {
        return receptionWeekend2To;
    }

    public void setReceptionWeekend2To(String receptionWeekend2To) {
        this.receptionWeekend2To = receptionWeekend2To;
    }

    public String getCheckInEarliest() {
        return checkInEarliest;
    }

    public void setCheckInEarliest(String checkInEarliest) {
        this.checkInEarliest = checkInEarliest;
    }

    public String getCheckOutLatest() {
        return checkOutLatest;
    }

    public void setCheckOutLatest(String checkOutLatest) {
        this.checkOutLatest = checkOutLatest;
    }

    public String getSpecialsDescription() {
        return specialsDescription;
    }

    public void setSpecialsDescription(String specialsDescription) {
        this.specialsDescription = specialsDescription;
    }

    public String getLocalityDescription() {
        return localityDescription;
    }

    public void setLocalityDescription(String localityDescription) {
        this.localityDescription = localityDescription;
    }

    public String getAtmosphereDescription() {
        return atmosphereDescription;
    }

    public void setAtmosphereDescription(String atmosphereDescription) {
        this.atmosphereDescription = atmosphereDescription;
    }

    /**
     * Returns the live list, so edits change this hotel's free services. It may be null after
     * setFreeServices(null).
     */
    public List<HRSHotelEquipment> getFreeServices() {
        return freeServices;
    }

    public void setFreeServices(List<HRSHotelEquipment> freeServices) {
        // Null or an exact ArrayList is kept by reference. Any other List is copied, so
        // Arrays.asList(a, b) stores a new two-element ArrayList.
        this.freeServices = freeServices == null || freeServices.getClass() == ArrayList.class ? (ArrayList<HRSHotelEquipment>) freeServices : new ArrayList<>(freeServices);
    }


    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public ArrayList<HRSHotelEquipmentGroup> getEquipmentGroups() {
        return equipmentGroups;
    }

    public void setEquipmentGroups(ArrayList<HRSHotelEquipmentGroup> equipmentGroups) {
        // Stores the argument as is, with no copy and no null check. The caller keeps sharing the
        // list, and null replaces the empty default.
        this.equipmentGroups = equipmentGroups;
    }
}
