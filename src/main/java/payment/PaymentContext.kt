package payment

import app.ui2.LocationPermissionGate
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * A partial payment still pending: the order was paid in part with meal or holiday vouchers of
 * [paymentType] ([paidAmount]) and [remainingAmountToPay] is left for a supplementary payment.
 * PaymentOrchestrator builds it and keeps it as the payment source until the supplementary
 * payment settles.
 */
data class PaymentContext(
    override val order: Order,
    val paidAmount: Double,
    val remainingAmountToPay: Double,
    val paymentType: PaymentType,
) : LocationPermissionGate()
