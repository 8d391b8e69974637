package app.delivery2

import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

/**
 * DeliverySelectionViewModel's source of the starting locality: the edited delivery address's
 * locality completed ([enrich]) or the locality found at given coordinates. Written from the view
 * model's two calls (their forms only: no project class holds this role; app.delivery.AddressRepository
 * and app.locality.LocalityRepository are other classes, the latter geocoding to Coordinates).
 * No implementation or Koin definition exists.
 */
interface AddressRepository {
    suspend fun enrich(address: Locality?): Locality?

    suspend fun geocodeCoordinates(coordinates: Coordinates?): Locality?
}
