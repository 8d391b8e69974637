/*
 * Gives the payment alert a Preferences DataStore that runs in the injected scope, plus the
 * boolean key that ClearAlertLambda resets.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.payment.check.DataStoreHolder
import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope

class PaymentAlertStore(
    override val context: Context,
    private val scope: CoroutineScope,
    override val repository: LazyServices
) : DataStoreHolder {
    /**
     * The delegate belongs to each store instance and uses the given scope. DataStore allows only
     * one active instance per file name.
     */
    private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(
            name = "is_unavailable_payment_types_alert_active",
            scope = scope,
        )

    companion object {
        // Shared with ClearAlertLambda, which writes false to it.
        val IS_ALERT_ACTIVE_KEY = booleanPreferencesKey("is_alert_active_key")
    }
}
