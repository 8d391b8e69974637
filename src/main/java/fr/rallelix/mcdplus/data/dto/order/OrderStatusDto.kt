/*
 * Mirrors the order statuses as a serializable enum and converts each one to the domain
 * OrderStatus with the same name.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class OrderStatusDto {
    NEW,
    PAYMENT_ERROR,
    PAYMENT_PARTIAL_AUTHORIZED,
    PAYMENT_PARTIAL_AUTHORIZATION_ERROR,
    PAYMENT_AUTHORIZED,
    EXPIRED,
    RETRIEVED,
    CASH_IN_ERROR,
    PAID,
    TO_CANCEL,
    CANCELED,
    ERROR,
    FINISHED,
    ;

    /**
     * One-to-one mapping by name. The when has no else branch, so a new constant here will not
     * compile until it is mapped to an OrderStatus.
     */
    internal fun toEntity(): OrderStatus = when (this) {
        NEW -> OrderStatus.NEW
        PAYMENT_ERROR -> OrderStatus.PAYMENT_ERROR
        PAYMENT_PARTIAL_AUTHORIZED -> OrderStatus.PAYMENT_PARTIAL_AUTHORIZED
        PAYMENT_PARTIAL_AUTHORIZATION_ERROR -> OrderStatus.PAYMENT_PARTIAL_AUTHORIZATION_ERROR
        PAYMENT_AUTHORIZED -> OrderStatus.PAYMENT_AUTHORIZED
        EXPIRED -> OrderStatus.EXPIRED
        RETRIEVED -> OrderStatus.RETRIEVED
        CASH_IN_ERROR -> OrderStatus.CASH_IN_ERROR
        PAID -> OrderStatus.PAID
        TO_CANCEL -> OrderStatus.TO_CANCEL
        CANCELED -> OrderStatus.CANCELED
        ERROR -> OrderStatus.ERROR
        FINISHED -> OrderStatus.FINISHED
    }
}
