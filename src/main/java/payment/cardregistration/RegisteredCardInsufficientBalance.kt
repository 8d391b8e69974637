/*
 * Carries card type, balance and minimum for the insufficient-balance outcome chosen when a guest
 * updates a card.
 */
package payment.cardregistration

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class RegisteredCardInsufficientBalance(
    val type: PaymentType.DorneVex.Zenvarel,
    val balance: Double,
    val minAmount: Double
) : AbstractCondition()
