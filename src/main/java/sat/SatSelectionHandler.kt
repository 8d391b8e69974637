package sat

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The table-service check of a restaurant chosen while the eat type is table service (SAT): a restaurant whose table
 * service is not open now is served as eat-in, the way the eat type chooser shows its third card (table service when
 * it is open, else eat-in).
 * Written: the class existed nowhere (the first commit's service module builds an `app.sat.SatSelectionHandler` from
 * the pods, the menu cache and the storage, none of which exist); inferred from its caller
 * (`RestaurantSelector.handleRestaurant`, which hands the result's eat type to the selection listener) and from the
 * chooser's cards.
 */
class SatSelectionHandler {

    /** The eat type to switch to for [restaurant], or null when its table service is open. */
    fun handle(restaurant: Restaurant): SatSelection? =
        if (restaurant.getDalleBexFromFacilityServices(DalleBex.SAT).isOpen()) null else SatSelection(DalleBex.EAT_IN)
}

/** The eat type that [SatSelectionHandler] settled on. */
data class SatSelection(val selection: DalleBex)
