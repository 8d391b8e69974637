/*
 * A UI event that carries the payment error type it concerns.
 */
package app.base

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType

internal data class NavigateToSupplementaryPaymentRetry(
    val type: PaymentErrorType
) : BaseUiEvent()
