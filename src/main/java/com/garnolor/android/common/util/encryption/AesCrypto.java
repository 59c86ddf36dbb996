/*
 * Symmetric string encryption: encrypt prepends a fresh random IV to the cipher text and
 * Base64-encodes both, and decrypt splits that layout back apart, so only strings produced by
 * encrypt can be decrypted.
 */
package com.garnolor.android.common.util.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts strings for local storage with AES (CBC, PKCS5 padding) under the app's key; the result
 * is the random IV followed by the cipher text, in Base64.
 */
public class AesCrypto {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public AesCrypto() {
        try {
            // The 32-byte SHA-256 digest of a constant string serves as an AES-256 key, so every
            // instance derives the same key.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest("com.garnolor.enterprise.local-storage".getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(final String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV per call makes equal plaintexts encrypt differently; for example "abc" pads to
        // 16 cipher bytes, 32 with the IV, then 44 Base64 characters.
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(final String encryptedText) throws Exception {
        byte[] in = Base64.decode(encryptedText, Base64.NO_WRAP);
        // Input no longer than the IV alone cannot hold a cipher block; a wrong key or altered
        // bytes make doFinal throw instead.
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted value");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
