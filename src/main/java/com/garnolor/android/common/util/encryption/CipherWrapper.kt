/*
 * Encrypts text into Base64 ciphertext and decrypts it back, using one Cipher built from the given
 * transformation. Any failure is logged and returned as null rather than thrown.
 */
package com.garnolor.android.common.util.encryption

import android.util.Base64
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import java.security.Key
import javax.crypto.Cipher

class CipherWrapper(transformation: String) {

    private val cipher: Cipher = Cipher.getInstance(transformation)

    /**
     * Both methods re-init the one shared Cipher with their own mode and key before doFinal, so
     * they are synchronized to keep concurrent calls from mixing modes.
     */
    @Synchronized
    fun decrypt(data: String, key: Key?): String? {
        return try {
            cipher.init(Cipher.DECRYPT_MODE, key)
            val encryptedData = data.toByteArray()
            // Base64.DEFAULT decoding skips the line breaks that DEFAULT encoding in encrypt
            // inserts.
            val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)
            val decodedBytes = cipher.doFinal(decodedData)
            String(decodedBytes)
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getTag(this), "Error while decrypting $data", e)
            null
        }
    }

    @Synchronized
    fun encrypt(data: String, key: Key?): String? {
        return try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedData = cipher.doFinal(data.toByteArray())
            val encodedData = Base64.encode(encryptedData, Base64.DEFAULT)
            String(encodedData)
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getTag(this), "Error while encrypting", e)
            null
        }
    }
}
