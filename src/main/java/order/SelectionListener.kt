package order

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * Told of the eat type the customer settled on: the eat type chooser (`DalleBexViewModel.confirmSelection`, when no
 * restaurant is given) and the restaurant selector (`app.delivery.eligibility.RestaurantSelector`, the eat type a
 * table-service restaurant turns out to serve).
 * Written: the interface existed nowhere; its one member is the one both callers call.
 */
interface SelectionListener {
    suspend fun onSelected(dalleBex: DalleBex)
}
