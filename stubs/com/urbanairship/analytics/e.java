// Stand-in for the Airship SDK's custom event (SDK not served by Maven Central), under the names
// its callers use: p(name) starts a builder, whose o/l/j/i/k set the value and properties and m()
// builds; q() tracks the event. Nothing is sent anywhere.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
    private final String name;
    private final Double value;
    private final Map<String, Object> properties;

    private e(b builder) {
        name = builder.name;
        value = builder.value;
        properties = builder.properties;
    }

    public static b p(String name) {
        return new b(name);
    }

    public void q() { }

    public static class b {
        private final String name;
        private final Map<String, Object> properties = new HashMap<>();
        private Double value;

        b(String name) {
            this.name = name;
        }

        public b o(double value) {
            this.value = value;
            return this;
        }

        public b l(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public b j(String key, int value) {
            properties.put(key, value);
            return this;
        }

        public b i(String key, double value) {
            properties.put(key, value);
            return this;
        }

        public b k(String key, long value) {
            properties.put(key, value);
            return this;
        }

        public e m() {
            return new e(this);
        }
    }
}
