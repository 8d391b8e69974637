/*
 * Decodes a payment outcome with kotlinx.serialization and maps it to the domain PaymentResult,
 * keeping only the two amounts.
 */
package fr.rallelix.mcdplus.data.payment.dornevex

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.order.OrderStatusDto
import fr.rallelix.mcdplus.domain.payment.model.PaymentResult
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DorneVexPaymentResultDto(
    val amount: Double,
    val restAmountToPay: Double,
    val orderStatus: OrderStatusDto,
    val orderRef: String
) {
    // Amounts are received in cents
    internal fun toPaymentResult(): PaymentResult {
        // For example, 1250 and 300 give 12.5 and 3.0; orderStatus and orderRef are dropped.
        return PaymentResult(
            amount / 100.0,
            restAmountToPay / 100.0
        )
    }
}
