/*
 * Reads and clears the last payment method stored per user. getLastPaymentMethod gets the current
 * user's id from the Analytics dependency, then looks up that user's record in the store and
 * converts it with toEntity. removeLastPaymentMethod works on the stored list itself: it loads all
 * entries, drops the given user's, re-encodes the rest as JSON and writes the string back under
 * the store's preference key. Both paths cast the injected holder to LastPaymentMethodStorage and
 * its repository to LastPaymentMethodStore, so any other implementation throws ClassCastException.
 */
package app.payment.repository

import app.analytics2.Analytics
import app.payment.lastmethod.LastPaymentMethodStorage
import app.payment.lastmethod.LastPaymentMethodStore
import fr.rallelix.mcdplus.data.dto.order.toDto
import fr.rallelix.mcdplus.data.payment.method.LastPaymentMethodDto
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.LastPaymentMethod
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import kotlinx.serialization.builtins.ListSerializer

class PaymentMethodRepository(
    private val store: LastPaymentStorageHolder,
    private val userApi: Analytics,
) {
    /**
     * Returns null when the store has no entry for this user.
     */
    suspend fun getLastPaymentMethod(): LastPaymentMethod? {
        val userRef = getUserId()
        val storage = store as LastPaymentMethodStorage
        return (storage.repository as LastPaymentMethodStore).findByUserRef(userRef)?.toEntity()
    }

    private suspend fun getUserId(): String {
        // Throws IllegalStateException through error() when getCurrentUser gives null.
        return userApi.getCurrentUser()?.id ?: error("user not found")
    }

    // Written from its one caller, PaymentProcessor.removeDefaultValueIfWalletCardId (job 66: a saved card deleted
    // from "My payment methods"): the user's entry leaves the stored list, the others stay, rewritten as
    // saveLastPaymentMethod writes it.
    suspend fun removeLastPaymentMethod(userRef: String) {
        val repository = (store as LastPaymentMethodStorage).repository as LastPaymentMethodStore
        // Other users' entries keep their order; an unknown userRef leaves the list as it was, yet
        // it is still rewritten.
        val lastMethods = repository.getLastPaymentMethods().filterNot { it.userRef == userRef }
        val value = repository.jsonParser.encodeToString(ListSerializer(LastPaymentMethodDto.serializer()), lastMethods)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        repository.preference.provider.preferences.edit().putString(repository.preference.key, value).apply()
    }
}
