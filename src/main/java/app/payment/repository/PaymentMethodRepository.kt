package app.payment.repository

import app.analytics2.Analytics
import app.payment.lastmethod.LastPaymentMethodStorage
import app.payment.lastmethod.LastPaymentMethodStore
import fr.rallelix.mcdplus.data.dto.order.toDto
import fr.rallelix.mcdplus.data.payment.method.LastPaymentMethodDto
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.Free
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
    suspend fun getLastPaymentMethod(): LastPaymentMethod? {
        val userRef = getUserId()
        val storage = store as LastPaymentMethodStorage
        return (storage.repository as LastPaymentMethodStore).findByUserRef(userRef)?.toEntity()
    }

    private suspend fun getUserId(): String {
        // Throws IllegalStateException when there is no user, so reads and saves fail instead of
        // returning null.
        return userApi.getCurrentUser()?.id ?: error("user not found")
    }

    suspend fun saveLastPaymentMethod(instrument: PaymentInstrument.Active) {
        // Free instruments are never recorded, so the previously saved method stays in place.
        if (instrument is Free) return
        val userId = getUserId()
        // Card keeps its name and WalletCard its id, both typed as Card.
        val lastPaymentMethod = when (instrument) {
            is Card -> LastPaymentMethod(userId, PaymentType.Card, instrument.name)
            is WalletCard -> LastPaymentMethod(userId, PaymentType.Card, instrument.id)
            is Paypal -> LastPaymentMethod(userId, PaymentType.Paypal)
            is Ancv -> LastPaymentMethod(userId, PaymentType.Ancv)
            is ZenvarelCard -> LastPaymentMethod(userId, instrument.type)
            is DorneVexAccount -> LastPaymentMethod(userId, instrument.type)
            else -> null
        }
        if (lastPaymentMethod != null) {
            val repository = (store as LastPaymentMethodStorage).repository
            val dto = LastPaymentMethodDto(lastPaymentMethod.userRef, lastPaymentMethod.type.toDto(), lastPaymentMethod.id)
            // One entry per userRef, newest first: saving A over [B, A] gives [A, B].
            val lastMethods = (repository as LastPaymentMethodStore).getAll().toMutableList()
            // the newest entry goes first, replacing the user's previous one
            lastMethods.removeAll { it.userRef == dto.userRef }
            lastMethods.add(0, dto)
            val value = repository.json.encodeToString(ListSerializer(LastPaymentMethodDto.serializer()), lastMethods)
            val preference = repository.preference
            val editor = preference.provider.editor.putString(preference.key, value)
            // The whole list is rewritten as one JSON string; apply() commits it asynchronously.
            editor.apply()
        }
    }
}
