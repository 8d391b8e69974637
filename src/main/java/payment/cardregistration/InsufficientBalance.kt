/*
 * Carries card type, current balance and required minimum for an insufficient-balance outcome from
 * RegisterZenvarelCardLambda.
 */
package payment.cardregistration

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class InsufficientBalance(
    val type: PaymentType.DorneVex.Zenvarel,
    val balance: Double,
    val minAmount: Double
) : BaseScreen()
