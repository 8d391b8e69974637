package fr.rallelix.mcdplus.data.payment.localaccount

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.store.DataStoreHolder
import app.payment.voucher2.RemoveEdenredAccountAction
import app.payment.voucher2.RemoveSwileAccountAction
import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import secure.storage.SecureStorage

class LocalPaymentAccountStore(
    private val appContext: Context,
    private val cipher: SecureStorage,
    private val scope: CoroutineScope,
    private val keyStore: LazyServices,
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

    // The read side, written from its one caller, app.payment.voucher2.DorneVexAccountService (through
    // paymentdata.PaymentContainer): a provider's stored account, decrypted and decoded as saveAccount wrote it (null
    // when none is stored or it can't be read), and its removal (the first commit's RemoveSwileAccountAction and
    // RemoveEdenredAccountAction are the edits; the deletion is not awaited, as its caller is not suspending).
    suspend fun getSwileAccount(): LocalDorneVexAccountDto.Swile? = readAccount(swileAccountKey) as? LocalDorneVexAccountDto.Swile

    suspend fun getEdenredAccount(): LocalDorneVexAccountDto.Edenred? =
        readAccount(edenredAccountKey) as? LocalDorneVexAccountDto.Edenred

    fun deleteSwileAccount() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { appContext.dataStore.edit { RemoveSwileAccountAction(it, this@LocalPaymentAccountStore)() } }
    }

    fun deleteEdenredAccount() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { appContext.dataStore.edit { RemoveEdenredAccountAction(it, this@LocalPaymentAccountStore)() } }
    }

    private suspend fun readAccount(key: Preferences.Key<String>): LocalPaymentAccount? = runCatching {
        appContext.dataStore.data.first()[key]
            ?.let { cipher.decodeValue(it) }
            ?.let { DataStoreHolder.DATA_STORE.decodeFromString(LocalPaymentAccount.serializer(), it) }
    }.getOrNull()

    companion object {
        val swileAccountKey = stringPreferencesKey("swile_account_key")
        val edenredAccountKey = stringPreferencesKey("edenred_account_key")
        val ancvIdentifierKey = stringPreferencesKey("ancv_identifier_key")
    }
}
