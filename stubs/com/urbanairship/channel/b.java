// Stand-in for the Airship SDK's channel listener (SDK not served by Maven Central): a(id) when
// the channel is created, b(id) when it is updated.
package com.urbanairship.channel;

public interface b {
    void a(String channelId);

    void b(String channelId);
}
