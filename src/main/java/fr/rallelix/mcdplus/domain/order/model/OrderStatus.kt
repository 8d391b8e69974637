/*
 * Lifecycle states of an order, covering payment authorization outcomes, cash-in, expiry,
 * retrieval, cancellation and completion.
 */
package fr.rallelix.mcdplus.domain.order.model

import androidx.annotation.Keep

@Keep
enum class OrderStatus {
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
}
