/*
 * Dagger factory shared as one stateless instance; each get() builds a new AesCrypto, which
 * derives its key again.
 */
package com.garnolor.android.common.util.encryption;

import dagger.internal.Factory;

public final class AesCryptoFactory implements Factory<AesCrypto> {
    private static final AesCryptoFactory INSTANCE = new AesCryptoFactory();

    public static AesCryptoFactory create() {
        return INSTANCE;
    }

    @Override
    public AesCrypto get() {
        return new AesCrypto();
    }
}
