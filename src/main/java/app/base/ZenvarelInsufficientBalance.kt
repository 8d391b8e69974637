package app.base

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Holds the Zenvarel balance and the minimum amount, both as Double.
 */
internal data class ZenvarelInsufficientBalance(
    val type: PaymentType.DorneVex.Zenvarel,
    val balance: Double,
    val minAmount: Double
) : BaseUiEvent()
