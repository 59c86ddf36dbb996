// Stand-in for the Airship SDK's custom event, CustomEvent (SDK not served by Maven Central):
// newBuilder(name) starts a builder, whose setEventValue and addProperty set the value and
// properties and build() builds; track() tracks the event. Nothing is sent anywhere.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {
    private final String name;
    private final Double value;
    private final Map<String, Object> properties;

    private CustomEvent(Builder builder) {
        name = builder.name;
        value = builder.value;
        properties = builder.properties;
    }

    public static Builder newBuilder(String name) {
        return new Builder(name);
    }

    public void track() { }

    public static class Builder {
        private final String name;
        private final Map<String, Object> properties = new HashMap<>();
        private Double value;

        Builder(String name) {
            this.name = name;
        }

        public Builder setEventValue(double value) {
            this.value = value;
            return this;
        }

        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, int value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, double value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, long value) {
            properties.put(key, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
