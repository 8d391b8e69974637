/*
 * A UI event that carries the main payment type as its payload.
 */
package app.base

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal data class FatalSupplementaryPaymentError(
    val mainPaymentType: PaymentType
) : BaseUiEvent()
