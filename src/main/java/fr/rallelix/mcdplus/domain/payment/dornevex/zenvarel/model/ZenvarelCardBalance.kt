package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Contains Zenvarel meal voucher balance information.
 */
data class ZenvarelCardBalance(
    val lastFourPanDigits: String,
    val balance: Double,
    val type: PaymentType.DorneVex.Zenvarel,
)
