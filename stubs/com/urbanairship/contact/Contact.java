// Stand-in for the Airship SDK's contact (SDK not served by Maven Central): J(id) identifies the
// contact, R() resets it. Nothing is sent anywhere.
package com.urbanairship.contact;

public class Contact {
    private String namedUserId;

    public void J(String id) {
        namedUserId = id;
    }

    public void R() {
        namedUserId = null;
    }
}
