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
import payment.instrument.PaymentInstrumentRepository
import payment.instrument.getUserValroVel
import paymenttypes.PaymentTypesRepository

/**
 * The order's payment options (the payment choice's options source; written: its first-commit source,
 * ScreenDependencies, and its load, DispatchingSuspendLambda kind 9, are another version). The payment types the
 * chosen restaurant takes for the chosen eat type (`api/payment/paymentTypes`, PaymentTypesRepository), PayPal added
 * as unavailable where the restaurant does not take it (PaymentOptionsResolver.withOptionIfAbsent), meal vouchers
 * only where their flag is on, the supplementary payment's choice only among the types that can be one. The
 * customer's registered instruments (PaymentInstrumentRepository, as ScreenDependencies' dataSource) are listed with
 * their type's option (as SelectablePaymentOptionsLambda: one with no option is dropped, a type that allows one
 * instrument and has one is no longer offered to add; its meal-voucher balance check is not written, as no linked
 * meal-voucher account can be listed yet).
 */
class OrderPaymentOptions(
    private val selection: DalleBexProvider2,
    private val paymentTypes: PaymentTypesRepository,
    private val instruments: PaymentInstrumentRepository,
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
        val registered = instruments.getUserValroVel(false)
            .mapNotNull { instrument -> options.find { it.value == instrument.type }?.let { PaymentOption(instrument, it.status) } }
        val single = registered.map { it.value.type }.filter { !it.allowsMultipleInstruments }.toSet()
        return Success(OrderSelectablePaymentOptions(registered, options.filterNot { it.value in single }))
    }
}
