package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The session token's keystore crypto (AES-256-GCM under "takmyn_session_key"), the members of
 * AppStrings (kind 0) that SessionSettings uses: the shrinker merged them into that class.
 * Output is a 12-byte IV followed by the ciphertext and its tag.
 */
object SessionCrypto {
    /** The keystore key after the first lookup; SessionSettings clears it before a key reset. */
    @Volatile
    @JvmField
    var cachedSecretKey: SecretKey? = null

    @Synchronized
    fun getOrCreateSecretKey(): SecretKey {
        cachedSecretKey?.let { return it }
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val entry = keyStore.getEntry("takmyn_session_key", null) as? KeyStore.SecretKeyEntry
        entry?.secretKey?.let {
            cachedSecretKey = it
            return it
        }
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(
            KeyGenParameterSpec.Builder("takmyn_session_key", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        val key = keyGenerator.generateKey()
        cachedSecretKey = key
        return key
    }

    fun decrypt(data: ByteArray): ByteArray {
        if (data.size <= 12) {
            throw GeneralSecurityException("Ciphertext too short")
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(128, data.copyOfRange(0, 12)))
        return cipher.doFinal(data.copyOfRange(12, data.size))
    }

    fun encrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        val iv = cipher.iv
        // decrypt always takes exactly 12 bytes off the front.
        if (iv == null || iv.size != 12) {
            throw GeneralSecurityException("Unexpected AES-GCM IV length: " + iv?.size)
        }
        return iv + cipher.doFinal(data)
    }
}
