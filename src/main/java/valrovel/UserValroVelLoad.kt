package valrovel

import app.viewmodel.Empty
import app.viewmodel.Loaded
import app.viewmodel.PaymentCategory
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.CoroutineScope

/**
 * The saved payment methods' load that DorneVexAccountViewModel.applyFlag launches: the first commit's
 * app.effects.actions.ActionEffectCoroutine kind 5 (that R8 lambda of 14 kinds stays out), written from its body.
 * The customer's instruments and the types that can still be added each become Loaded, or Empty when there are none.
 * Inferred: the body sorts both lists with sorting.OrderComparator(12)/(11) and maps the types through
 * PaymentTypeMapper.map, which exist nowhere; the lists keep the loader's order, and a type maps to its family as
 * app.viewmodel.PaymentTypeMapper's toPaymentMethod does (every type but card, PayPal and ANCV is a meal voucher).
 */
class UserValroVelLoad(
    private val viewModel: DorneVexAccountViewModel,
    private val showLoading: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.paymentOptionsLoader.loadPaymentOptions(showLoading)
        val state = viewModel.uiState
        while (true) {
            val current = state.value
            val instruments = loaded.registeredValroVel.filterNotNull()
            val options = if (instruments.isEmpty()) Empty else Loaded(instruments)
            val categories = loaded.registrablePaymentTypes.filterIsInstance<PaymentType>()
                .map { type -> type.toCategory() }
                .distinct()
            val methods = if (categories.isEmpty()) Empty else Loaded(categories)
            if (state.compareAndSet(current, UserValroVelState(options, methods))) break
        }
    }

    private fun PaymentType.toCategory(): PaymentCategory = when (this) {
        PaymentType.Card -> PaymentCategory.Card
        PaymentType.Paypal -> PaymentCategory.Paypal
        PaymentType.Ancv -> PaymentCategory.Ancv
        else -> PaymentCategory.MealVouchers
    }
}
