package crypto

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The phone's symmetric cipher that secure.storage.SecureStorage encrypts and decrypts its values with; written from
 * that caller (built on the context; encrypt and decrypt of bytes with optional associated data). Tink's AEAD
 * (AES-256-GCM), its keyset kept in the app's preferences and wrapped by a master key in the Android Keystore (Tink
 * keeps the keyset unwrapped where the Keystore is unavailable).
 */
class SymmetricCipher(context: Context) {

    private val aead: Aead = AeadConfig.register().let {
        AndroidKeysetManager.Builder()
            .withSharedPref(context, KEYSET_NAME, PREFERENCES_NAME)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    fun encrypt(plainText: ByteArray, associatedData: ByteArray?): ByteArray? = aead.encrypt(plainText, associatedData)

    fun decrypt(cipherText: ByteArray, associatedData: ByteArray?): ByteArray? = aead.decrypt(cipherText, associatedData)

    private companion object {
        const val KEYSET_NAME = "secure_storage_keyset"
        const val PREFERENCES_NAME = "secure_storage_keyset_prefs"
        const val MASTER_KEY_URI = "android-keystore://secure_storage_master_key"
    }
}
