/*
 * Turns the payment alert flag off in caller-supplied mutable preferences.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearAlertLambda {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PaymentAlertStore.IS_ALERT_ACTIVE_KEY] = false
    }
}
