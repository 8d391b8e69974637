/*
 * Carries only the card type for an unavailable-in-restaurant outcome sent by
 * RegisterZenvarelCardLambda.
 */
package payment.cardregistration

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class CardUnavailableInRestaurant(
    val type: PaymentType.DorneVex.Zenvarel
) : BaseScreen()
