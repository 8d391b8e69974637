/*
 * Encrypts and decrypts strings as Base64 text with a SymmetricCipher that is created in the
 * background on the lazyServices dispatcher when the object is built. Both directions wait through
 * loadCipher and awaitReady for that setup before using the cipher. Any failure along the way,
 * including a missing cipher, comes back as null rather than an exception.
 */
package secure.storage

import android.content.Context
import android.util.Base64
import app.register.LazyServices
import crypto.SymmetricCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SecureStorage(
    private val context: Context,
    scope: CoroutineScope,
    lazyServices: LazyServices
) {

    private val readyFlag = MutableStateFlow(false)
    /**
     * Stays null until the background setup finishes, and stays null for good if the
     * SymmetricCipher constructor threw.
     */
    private var cipher: SymmetricCipher? = null

    init {
        scope.launch(lazyServices.dispatcher) {
            cipher = try {
                SymmetricCipher(context)
            } catch (e: Throwable) {
                null
            }
            // Set even when creation failed, so waiters stop at once instead of running into the
            // five-second timeout.
            readyFlag.value = true
        }
    }

    suspend fun decodeValue(encodedValue: String): String? {
        return try {
            val data = Base64.decode(encodedValue, Base64.DEFAULT)
            val loadedCipher = loadCipher()
            // Invalid Base64, a missing cipher or a null decrypt result all yield null; decrypted
            // bytes are read as UTF-8.
            loadedCipher?.decrypt(data, null)?.toString(Charsets.UTF_8)
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun encodeValue(plainText: String): String? {
        return try {
            val localCipher = loadCipher()
            if (localCipher != null) {
                val cipherText = localCipher.encrypt(plainText.toByteArray(Charsets.UTF_8), null)
                if (cipherText != null) {
                    // Base64.DEFAULT output can contain line breaks, and decodeValue reads it back
                    // with the same flag.
                    Base64.encodeToString(cipherText, Base64.DEFAULT)
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun loadCipher(): SymmetricCipher? {
        // After a timeout, the cipher may still be null, so callers must handle a null result.
        awaitReady()
        return cipher
    }

    suspend fun awaitReady() {
        try {
            // Waits at most five seconds for the cipher setup; a timeout or failure is ignored.
            withTimeout(5000L) { readyFlag.first { it } }
        } catch (e: Throwable) {
        }
    }
}
