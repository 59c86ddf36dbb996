package com.garnolor.android.common.model;

/**
 * One entry of the bundled country list: the ISO 3166-1 alpha-2 code as key, the country name as
 * value and the dial code as extra.
 */
public class ConfigEntry {
    private String key;
    private String value;
    private String extra;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCode() {
        return key;
    }

    public String getIsoCode() {
        return key;
    }

    public String getName() {
        return value;
    }

    public String getDialCode() {
        return extra;
    }
}
