// Stand-in for the Airship SDK's channel (SDK not served by Maven Central): C() edits attributes,
// F() enables channel creation, H() is the channel id (none here, as no channel is ever
// registered), x(listener) adds a listener. Nothing is sent anywhere.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirshipChannel {
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<AirshipChannelListener> listeners = new ArrayList<>();
    private boolean channelCreationEnabled;

    public AttributeEditor C() {
        return new AttributeEditor(attributes);
    }

    public void F() {
        channelCreationEnabled = true;
    }

    public String H() {
        return null;
    }

    public void x(AirshipChannelListener listener) {
        listeners.add(listener);
    }
}
