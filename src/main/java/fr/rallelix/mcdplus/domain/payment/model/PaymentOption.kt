/*
 * Pairs a value with an availability status, Available by default; map transforms the value but
 * keeps the status.
 */
package fr.rallelix.mcdplus.domain.payment.model

data class PaymentOption<out T>(
    val value: T,
    val status: PaymentOptionStatus = PaymentOptionStatus.Available
) {
    fun <T> isAvailable(other: T) = value == other && status.isAvailable

    fun isAvailable() = status.isAvailable

    fun <R> map(transform: (T) -> R): PaymentOption<R> = PaymentOption(transform(value), status)
}
