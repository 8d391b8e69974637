/*
 * A UI event that carries the DorneVex account payment type it concerns.
 */
package app.base

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal data class DorneVexDisconnectedAccountError(
    val type: PaymentType.DorneVex.Account
) : BaseUiEvent()
