// Stand-in for the Airship SDK's attribute editor (SDK not served by Maven Central): i/g/e/j set
// a string or boolean, int, double or date attribute, d removes one, a() applies the edits locally.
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

    public AttributeEditor i(String key, String value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor i(String key, boolean value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor g(String key, int value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor e(String key, double value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor j(String key, Date value) {
        edits.put(key, value);
        return this;
    }

    public AttributeEditor d(String key) {
        edits.put(key, null);
        return this;
    }

    public void a() {
        for (Map.Entry<String, Object> edit : edits.entrySet()) {
            if (edit.getValue() == null) {
                target.remove(edit.getKey());
            } else {
                target.put(edit.getKey(), edit.getValue());
            }
        }
    }
}
