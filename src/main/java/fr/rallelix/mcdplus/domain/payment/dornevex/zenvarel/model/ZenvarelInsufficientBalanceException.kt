package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Thrown when a Zenvarel card daily balance is insufficient.
 */
data class ZenvarelInsufficientBalanceException(
    val type: PaymentType.DorneVex.Zenvarel,
    val balance: Double,
    val minAmount: Double,
) : Exception(
    "Insufficient daily balance",
)
