// Stand-in for the Airship SDK's channel listener, AirshipChannelListener (SDK not served by Maven
// Central): onChannelCreated(id) when the channel is created, onChannelUpdated(id) when it is updated.
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
