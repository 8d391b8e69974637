/*
 * Holds the amounts of an order before it is placed, and from them works out the payable total,
 * the delivery price and which payment types can be used.
 */
package fr.rallelix.mcdplus.domain.order.draft

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.order.model.OrderDeliveryGameFreeLad
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlin.math.min
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PreOrder(
    val dalleBex: DalleBex,
    val ancvEligibleAmount: Double,
    val mealVouchersEligibleAmount: Double,
    val zenvarelMinAmount: Double,
    val totalAmount: Double,
    val totalAmountWithDelivery: Double?,
    val deliveryPartnerType: DeliveryPartnerType?,
    val donationAmount: Double,
    val itemsAmount: Double?,
    val deliveryServiceFee: Double?,
    val deliveryFee: Double?,
    val deliveryAmount: Double?,
    val orderDeliveryGameFreeLad: OrderDeliveryGameFreeLad?,
) {

    val isDelivery: Boolean = dalleBex == DalleBex.DELIVERY

    /**
     * For delivery orders a null totalAmountWithDelivery becomes 0.0, which makes isFree true.
     */
    val total: Double = if (isDelivery) totalAmountWithDelivery ?: 0.0 else totalAmount

    val isFree: Boolean = total <= 0.0

    /**
     * When a service fee is present only deliveryFee counts, otherwise deliveryAmount does; a
     * missing chosen value gives 0.0.
     */
    val deliveryPrice: Double = if (deliveryServiceFee != null) deliveryFee ?: 0.0 else deliveryAmount ?: 0.0

    fun calculateMaxDorneVexEligibleAmount(): Double {
        // The voucher-eligible amount is capped by the total, e.g. total 8.0 and eligible 12.0
        // gives 8.0.
        return min(total, mealVouchersEligibleAmount)
    }

    /**
     * The capped amount is compared, so a small total can fail the minimum.
     */
    fun isZenvarelSufficientAmount(): Boolean = zenvarelMinAmount <= calculateMaxDorneVexEligibleAmount()

    fun isPaymentTypeEligible(paymentType: PaymentType): Boolean =
        when (paymentType) {
            // Any payment type not matched here counts as eligible.
            PaymentType.Ancv -> ancvEligibleAmount > 0.0
            is PaymentType.DorneVex -> mealVouchersEligibleAmount > 0.0
            else -> true
        }
}
