package app.delivery2

import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

/**
 * Turns a position ([geocodeCoordinates]; null: the device's own place) or a chosen autocomplete
 * suggestion ([enrich]) into a Locality. Written from DeliverySelectionViewModel's calls (their
 * forms only); app.locality.LocalityRepository does the geocoding work but to Coordinates, another
 * version. No implementation or Koin definition exists.
 */
interface GeocodingService {
    suspend fun geocodeCoordinates(coordinates: Coordinates?): Result<Locality>

    suspend fun enrich(address: AutocompleteAddress): Result<Locality>
}
