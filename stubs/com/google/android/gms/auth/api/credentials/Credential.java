// Stand-in for Google Play services' Credential (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
package com.google.android.gms.auth.api.credentials;

/**
 * Only id and password; the library's Credential also holds name, account type and picture.
 */
public class Credential {
    private final String id;
    private final String password;

    Credential(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public static final class Builder {
        private final String id;
        private String password;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Credential build() {
            return new Credential(id, password);
        }
    }
}
