// Left out of the build (build/left-out.txt): the first commit's lines that PaymentMethodRepository.kt no longer
// holds (1 line, and saveLastPaymentMethod), moved here unchanged, in the declarations they stood in. Why: lines of PaymentMethodRepository.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267; job 66's card edition (cardedit66: saveLastPaymentMethod is another version of the store, whose
// getAll, json and preference.provider.editor exist nowhere; Free is left out).
package app.payment.repository
import fr.rallelix.mcdplus.domain.payment.model.Free
class PaymentMethodRepository(
) {
    private suspend fun getUserId(): String {
        return userApi.getUser()?.id ?: error("user not found")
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
