package app.catalog.navigation

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

/**
 * Catalog effect: the tapped product belongs to an offer, so the screen opens the offer choice
 * (ScreenEventAdapter 25 navigates with NavigateToOfferChoice(offerChoice)). Null when the offer
 * has no choice.
 */
data class OfferChoiceEvent(
    val offerChoice: OfferChoice?
) : AbstractCondition()
