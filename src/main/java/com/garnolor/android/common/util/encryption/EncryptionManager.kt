package com.garnolor.android.common.util.encryption

import android.content.Context

/**
 * [EncryptionManager] uses private and public keys to encrypt/decrypt data
 */
class EncryptionManager(
    private val keyStoreWrapper: KeyStoreWrapper,
    private val cipherWrapper: CipherWrapper
) {

    /**
     * Make sure generate private and public keys if they don't exist
     */
    init {
        // A failure here is only logged; later calls then pass a null key to CipherWrapper and
        // return null.
        keyStoreWrapper.ensureKeyPair(KEY_ALIAS)
    }

    /**
     * Decrypts [text] which encrypted by the public key
     *
     * @return given text, if it's null or empty
     * Or returns the decrypted value, if it was decrypted successfully
     * Or returns null, if the text could not be decrypted for any other cause
     */
    fun decrypt(text: String?): String? =
        if (text.isNullOrEmpty()) text
        else cipherWrapper.decrypt(text, keyStoreWrapper.getKeyPair(KEY_ALIAS)?.private)

    /**
     * Encrypts [text] using the public key
     *
     * @return given text, if it's null or empty
     * Or returns the encrypted value, if it was encrypted successfully
     * Or returns null, if the text could not be encrypted for any other cause
     */
    fun encrypt(text: String?): String? =
        if (text.isNullOrEmpty()) text
        else cipherWrapper.encrypt(text, keyStoreWrapper.getKeyPair(KEY_ALIAS)?.public)

    companion object {

        var instance: EncryptionManager? = null

        // Synchronized so two first callers don't build two managers; once set, the instance is
        // returned and context is ignored.
        @JvmStatic
        @Synchronized
        fun obtain(context: Context): EncryptionManager = instance ?: EncryptionManager(
            KeyStoreWrapper(context),
            CipherWrapper(CIPHER_TRANSFORMATION)
        ).also {
            instance = it
        }
    }
}

private const val KEY_ALIAS = "keystoreAliasHRS"
/**
 * Must match the block mode and padding that KeyStoreWrapper authorizes for the key.
 */
private const val CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
