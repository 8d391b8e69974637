/*
 * Clears the saved Swile account by deleting its preference key, as named by
 * LocalPaymentAccountStore.
 */
package app.payment.voucher2

import androidx.datastore.preferences.core.MutablePreferences
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore

class RemoveSwileAccountAction(
    private val preferences: MutablePreferences,
    private val localAccountStore: LocalPaymentAccountStore,
) {

    operator fun invoke() {
        // Removing a key that is absent leaves the preferences unchanged.
        preferences.remove(LocalPaymentAccountStore.swileAccountKey)
    }
}
