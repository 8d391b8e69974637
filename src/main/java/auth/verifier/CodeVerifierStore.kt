/*
 * Persists a single code verifier in a preferences DataStore and mirrors it in an atomic in-memory
 * reference. Saving writes both, clearing removes both, and reading consults only the store,
 * failing if no verifier was saved.
 */
package auth.verifier

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.preferencesDataStore
import app.register.LazyServices
import logging.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CodeVerifierStore(
    val context: Context,
    private val scope: CoroutineScope,
    private val settings: LazyServices
) {

    /**
     * Reads the first emitted store snapshot; a missing key is logged and thrown as
     * IllegalStateException.
     */
    suspend fun getCodeVerifier(): String = context.dataStore.data.map { it[verifierKey] }.first()
        ?: throw IllegalStateException("Code verifier is null in shared pref")
            .also { Logger.e(it) }

    suspend fun saveCodeVerifier(verifier: String) {
        Logger.i("Save code verifier for auth")

        // Memory is set before the store write, so pendingVerifier already holds the value while
        // the write suspends or if it fails.
        pendingVerifier.set(verifier)
        context.dataStore.edit {
            it[verifierKey] = verifier
        }
        Logger.i("Code verifier saved in store")
    }

    /** Forgets the verifier, in memory and in the store, once it has been sent. */
    suspend fun clear() {
        pendingVerifier.set(null)
        context.dataStore.edit { it.remove(verifierKey) }
    }

    companion object {
        val verifierKey: Preferences.Key<String> = stringKey("code_verifier_id_key")
    }

    val pendingVerifier = AtomicReference<String?>(null)
    /**
     * The store file is named "codeVerifier", and its I/O runs in the given scope.
     */
    val Context.dataStore by preferencesDataStore("codeVerifier", scope = scope)
}
