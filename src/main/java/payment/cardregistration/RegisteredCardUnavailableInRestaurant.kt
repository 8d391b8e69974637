/*
 * Carries the card type for the unavailable-in-restaurant outcome chosen when a guest updates a
 * card.
 */
package payment.cardregistration

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class RegisteredCardUnavailableInRestaurant(
    val type: PaymentType.DorneVex.Zenvarel
) : AbstractCondition()
