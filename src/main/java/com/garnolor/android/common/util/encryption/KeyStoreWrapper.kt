/*
 * Keeps an RSA key pair in the Android Keystore under a caller-chosen alias. ensureKeyPair creates
 * the pair only when the alias is missing, and getKeyPair later reads it back for encryption and
 * decryption. The keystore is loaded once at construction and shared by both. The generator spec
 * is chosen by API level: KeyGenParameterSpec on M and above, KeyPairGeneratorSpec below. Errors
 * are logged, not thrown, so callers see only a missing key or null.
 */
package com.garnolor.android.common.util.encryption

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import java.util.Collections
import javax.security.auth.x500.X500Principal

class KeyStoreWrapper(private val context: Context) {

    private val keyStore = loadKeyStore()

    private fun loadKeyStore(): KeyStore {
        // A KeyStore must be loaded before use; the Android Keystore takes no stream, so null is
        // passed.
        return KeyStore.getInstance(KEYSTORE_NAME).apply { load(null) }
    }

    fun ensureKeyPair(alias: String) {
        try {
            val aliases = Collections.list(keyStore.aliases())
            if (!aliases.contains(alias)) {
                // Naming the keystore provider makes generateKeyPair store the pair under the
                // alias, so its return value need not be kept.
                val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_NAME)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    initKeyGenParameterSpec(keyPairGenerator, alias)
                } else {
                    initKeyPairGeneratorSpec(keyPairGenerator, alias)
                }
                keyPairGenerator.generateKeyPair()
            }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getTag(this), "Error while generating private/public keys", e)
        }
    }

    fun getKeyPair(alias: String): KeyPair? {
        return try {
            // No password is used for Android Keystore keys; the public key comes from the
            // certificate stored with the pair, and both must be present or null is returned.
            val privateKey = keyStore.getKey(alias, null) as? PrivateKey
            val publicKey = keyStore.getCertificate(alias)?.publicKey
            if (privateKey != null && publicKey != null) {
                KeyPair(publicKey, privateKey)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getTag(this), "Error while getting private/public keys", e)
            null
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initKeyGenParameterSpec(keyPairGenerator: KeyPairGenerator, alias: String) {
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).apply {
            // ECB and PKCS1 padding match the "RSA/ECB/PKCS1Padding" cipher transformation; the
            // keystore refuses to init a cipher in a mode or padding the key was not created for.
            setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
        }
        keyPairGenerator.initialize(keyGenParameterSpec.build())
    }

    private fun initKeyPairGeneratorSpec(keyPairGenerator: KeyPairGenerator, alias: String) {
        val startDate: Calendar = Calendar.getInstance()
        // The legacy spec needs a certificate validity window, here from now until 20 years later.
        val endDate: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, 20) }
        val keyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(context).apply {
            setAlias(alias)
            setSerialNumber(BigInteger.ONE)
            setSubject(X500Principal("CN=$alias O=Android Authority"))
            setStartDate(startDate.time)
            setEndDate(endDate.time)
        }
        keyPairGenerator.initialize(keyPairGeneratorSpec.build())
    }
}

private const val KEYSTORE_NAME = "AndroidKeyStore"
