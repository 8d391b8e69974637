package app.delivery2

import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

/**
 * Sent when the confirmed address goes on to an offer's choice screen: DeliverySelectionViewModel's
 * buildOfferChoice wraps the mapped offer choice in it, and LocationSelectionHandler's event branch
 * navigates with [offerChoice] (NavigateToOfferChoice). Written from those two.
 */
data class FlowWrapper(val offerChoice: OfferChoice?) : DeliveryBase()
