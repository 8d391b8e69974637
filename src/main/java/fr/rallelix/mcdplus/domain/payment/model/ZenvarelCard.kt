package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep

/**
 * Sealed, so a `when` over its subtypes can be exhaustive. The type is narrowed to Zenvarel.
 */
@Keep
sealed class ZenvarelCard(
    override val balance: Double,
    override val type: PaymentType.DorneVex.Zenvarel
) : DorneVex(balance, type)
