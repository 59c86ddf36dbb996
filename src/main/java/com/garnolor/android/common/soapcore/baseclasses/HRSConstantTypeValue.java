/*
 * Pairs a constant's name with a list of strings, both optional elements. The list starts empty,
 * so a missing list reads as empty, not null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A named constant of the service with its localized texts.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSConstantTypeValue {

    private String name;
    private ArrayList<String> values = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    /**
     * Stores the given list itself, without copying it or checking for null. The caller keeps
     * sharing the list, and null replaces the empty default.
     */
    public void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
