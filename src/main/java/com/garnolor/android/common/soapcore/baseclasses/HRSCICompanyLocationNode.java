/*
 * Simple XML bean for one node of a company location tree, with each node nesting child nodes of
 * the same type. Besides the company's own name, street and ZIP, it carries place data: location
 * id, name, language, country, poi id and geo position. All of these are optional and stay null
 * when absent.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A company location of the location tree, searchable as a place.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCICompanyLocationNode {

    private String companyLocationNodeType;
    private String companyLocationNodeName;
    private String companyLocationStreet;
    private String companyLocationZIP;
    /**
     * Boxed, so a node without a location id reads as null.
     */
    private Integer locationId;
    private String locationName;
    /**
     * Parsed as a nested HRSLanguage element.
     */
    private HRSLanguage locationLanguage;
    private String iso3Country;
    /**
     * Held as a String here, while SearchParameterLocation holds poiId as an Integer. Moving it
     * across needs a parse, and that parse fails on non-numeric text.
     */
    private String poiId;
    /**
     * Nested element that is null when the reply has no position.
     */
    private HRSGeoPosition geoPosition;
    /**
     * Starts empty and is replaced as a whole by the setter.
     */
    private ArrayList<HRSCICompanyLocationNode> childCompanyLocationNodes = new ArrayList<>();

    public String getCompanyLocationNodeType() {
        return companyLocationNodeType;
    }

    public void setCompanyLocationNodeType(String companyLocationNodeType) {
        this.companyLocationNodeType = companyLocationNodeType;
    }

    public String getCompanyLocationNodeName() {
        return companyLocationNodeName;
    }

    public void setCompanyLocationNodeName(String companyLocationNodeName) {
        this.companyLocationNodeName = companyLocationNodeName;
    }

    public String getCompanyLocationStreet() {
        return companyLocationStreet;
    }

    public void setCompanyLocationStreet(String companyLocationStreet) {
        this.companyLocationStreet = companyLocationStreet;
    }

    public String getCompanyLocationZIP() {
        return companyLocationZIP;
    }

    public void setCompanyLocationZIP(String companyLocationZIP) {
        this.companyLocationZIP = companyLocationZIP;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public HRSLanguage getLocationLanguage() {
        return locationLanguage;
    }

    public void setLocationLanguage(HRSLanguage locationLanguage) {
        this.locationLanguage = locationLanguage;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public HRSGeoPosition getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(HRSGeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<HRSCICompanyLocationNode> getChildCompanyLocationNodes() {
        return childCompanyLocationNodes;
    }

    public void setChildCompanyLocationNodes(List<HRSCICompanyLocationNode> childCompanyLocationNodes) {
        // Null or an exact ArrayList is stored by reference, and any other List is copied. For
        // example, a List.of(...) argument becomes a new ArrayList that later changes to the
        // caller's list do not affect.
        this.childCompanyLocationNodes = childCompanyLocationNodes == null || childCompanyLocationNodes.getClass() == ArrayList.class ? (ArrayList<HRSCICompanyLocationNode>) childCompanyLocationNodes : new ArrayList<>(childCompanyLocationNodes);
    }
}
