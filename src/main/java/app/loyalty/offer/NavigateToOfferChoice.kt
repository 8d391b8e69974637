/*
 * Event that wraps a single OfferChoice as an AbstractEventHandler.
 */
package app.loyalty.offer

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

data class NavigateToOfferChoice(val offerChoice: OfferChoice): AbstractEventHandler()
