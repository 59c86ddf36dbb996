// Stand-in for the Airship SDK's contact (SDK not served by Maven Central): identify(id) identifies
// the contact, reset() resets it. Nothing is sent anywhere.
package com.urbanairship.contacts;

public class Contact {
    private String namedUserId;

    public void identify(String id) {
        namedUserId = id;
    }

    public void reset() {
        namedUserId = null;
    }
}
