package fr.rallelix.mcdplus.data.payment.localaccount

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.store.DataStoreHolder
import kotlinx.coroutines.CoroutineScope
import secure.storage.SecureStorage
import support.ReadStateStore

class LocalPaymentAccountStore(
    private val appContext: Context,
    private val cipher: SecureStorage,
    private val scope: CoroutineScope,
    private val keyStore: ReadStateStore,
) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "encrypted_local_payment_accounts",
        scope = scope
    )

    suspend fun saveAccount(account: LocalPaymentAccount) {
        // Failures are swallowed; an account that cannot be encoded is simply not stored.
        runCatching {
            // Encoding with the base serializer adds the subtype name to the JSON.
            val json = DataStoreHolder.DATA_STORE.encodeToString(LocalPaymentAccount.serializer(), account)
            // If encryption yields null, nothing is written and any earlier value under that key
            // stays.
            val encoded = cipher.encodeValue(json) ?: return@runCatching
            appContext.dataStore.edit { preferences ->
                when (account) {
                    is LocalDorneVexAccountDto.Swile -> preferences[swileAccountKey] = encoded
                    is LocalDorneVexAccountDto.Edenred -> preferences[edenredAccountKey] = encoded
                    is AncvIdentifierDto -> preferences[ancvIdentifierKey] = encoded
                }
            }
        }
    }

    companion object {
        val swileAccountKey = stringPreferencesKey("swile_account_key")
        val edenredAccountKey = stringPreferencesKey("edenred_account_key")
        val ancvIdentifierKey = stringPreferencesKey("ancv_identifier_key")
    }
}
