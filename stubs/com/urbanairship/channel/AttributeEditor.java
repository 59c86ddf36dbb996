// Stand-in for the Airship SDK's attribute editor (SDK not served by Maven Central): setAttribute
// sets a string or boolean, int, double or date attribute, removeAttribute removes one, apply()
// applies the edits locally.
package com.urbanairship.channel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AttributeEditor {
    private final Map<String, Object> target;
    private final Map<String, Object> edits = new HashMap<>();

    AttributeEditor(Map<String, Object> target) {
        this.target = target;
    }

    public AttributeEditor setAttribute(String key, String value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, boolean value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, int value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, double value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, Date value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor removeAttribute(String key) {
        edits.put(key, null);
        return this;
    }

    public void apply() {
        for (Map.Entry<String, Object> edit : edits.entrySet()) {
            if (edit.getValue() == null) {
                target.remove(edit.getKey());
            } else {
                target.put(edit.getKey(), edit.getValue());
            }
        }
    }
}
