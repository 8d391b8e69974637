package app.payment.options

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.domain.payment.model.OrderSelectablePaymentOptions
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import paymenttypes.PaymentTypesRepository

/**
 * The order's payment options (the payment choice's options source; written: its first-commit source,
 * ScreenDependencies, and its load, DispatchingSuspendLambda kind 9, are another version). The payment types the
 * chosen restaurant takes for the chosen eat type (`api/payment/paymentTypes`, PaymentTypesRepository), PayPal added
 * as unavailable where the restaurant does not take it (PaymentOptionsResolver.withOptionIfAbsent), meal vouchers
 * only where their flag is on, the supplementary payment's choice only among the types that can be one. No
 * registered instrument is listed: the saved cards' chain (WalletCardRepository, its SIPS client) is left out.
 */
class OrderPaymentOptions(
    private val selection: DalleBexProvider2,
    private val paymentTypes: PaymentTypesRepository,
) {
    suspend fun load(onlySupplementary: Boolean): Result2<OrderSelectablePaymentOptions> {
        val (dalleBex, restaurant) = selection.currentSelection()
            ?: return GenericFailure(IllegalStateException("Selected eat type and restaurant can't be null"))
        val types = when (val result = paymentTypes.fetchPaymentTypes(dalleBex, restaurant.id)) {
            is Failure -> return result
            is Success -> result.value.mapNotNull(PaymentTypeDto::toEntity).distinct()
        }
        val enabledMealVouchers = PaymentType.DorneVex.allEnabled()
        val accepted = types.filter { it !is PaymentType.DorneVex || it in enabledMealVouchers }.map { PaymentOption(it) }
        val options = PaymentOptionsResolver.withOptionIfAbsent(accepted, PaymentType.Paypal)
            .filter { !onlySupplementary || it.value.canBeSupplementaryPayment }
            .sortedBy { it.value }
        return Success(OrderSelectablePaymentOptions(emptyList(), options))
    }
}
