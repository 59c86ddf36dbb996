// Stand-in for the Airship SDK's channel (SDK not served by Maven Central): editAttributes() edits
// attributes, enableChannelCreation() enables channel creation, getId() is the channel id (none
// here, as no channel is ever registered), addChannelListener(listener) adds a listener. Nothing
// is sent anywhere.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirshipChannel {
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<AirshipChannelListener> listeners = new ArrayList<>();
    private boolean channelCreationEnabled;

    public AttributeEditor editAttributes() {
        return new AttributeEditor(attributes);
    }

    public void enableChannelCreation() {
        channelCreationEnabled = true;
    }

    public String getId() {
        return null;
    }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }
}
