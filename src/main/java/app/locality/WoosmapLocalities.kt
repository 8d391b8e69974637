package app.locality

import app.delivery.Id
import app.delivery2.AddressRepository
import app.delivery2.GeocodingService
import app.delivery2.LocationService
import delivery.AddressMapper
import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import searchfilter.SearchFilter

/**
 * The delivery address search's geocoding, over the localities API (LocalitiesApi, on the "WOOSMAP_PUBLIC_API"
 * Retrofit): the suggestions for a typed address ([AddressMapper]), a suggestion's full locality and the locality
 * at a position ([GeocodingService]). Written: the interfaces had no implementation. The calls' forms are the API's
 * own; the position goes as "lat, lng", as the first commit's LocalityRepository.geocodeCoordinates sends it.
 */
internal class WoosmapLocalities(
    private val api: LocalitiesApi,
    private val locationService: LocationService,
) : AddressMapper, GeocodingService {

    override suspend fun getAutocompleteAddressList(query: String, filter: SearchFilter): Result<List<AutocompleteAddress>> =
        runCatching {
            // Inferred: WOOS_MAP_ONLY_ADDRESS asks for street addresses, in the app's country.
            val response = api.autocomplete(query, COUNTRIES, "address", true)
            val body = response.body() ?: error("localities autocomplete: HTTP ${response.code()}")
            body.localities.map { AutocompleteAddress(it.description, Id(it.publicId)) }
        }

    override suspend fun enrich(address: AutocompleteAddress): Result<Locality> = runCatching {
        val response = api.localityDetails(address.id.value)
        val body = response.body() ?: error("locality details: HTTP ${response.code()}")
        body.result.asLocalityDomain()
    }

    /** The locality at [coordinates]; null asks for the device's own position. */
    override suspend fun geocodeCoordinates(coordinates: Coordinates?): Result<Locality> = runCatching {
        val at = coordinates ?: locationService.getLocation().let { Coordinates(it.latitude, it.longitude) }
        val response = api.geocode("${at.latitude}, ${at.longitude}")
        val body = response.body() ?: error("localities geocode: HTTP ${response.code()}")
        body.results.firstOrNull()?.asLocalityDomain() ?: error("no locality at $at")
    }

    private companion object {
        const val COUNTRIES = "country:fr"
    }
}

/**
 * DeliverySelectionViewModel's starting locality ([AddressRepository]): an edited delivery address's locality as
 * it is (its fields come from an earlier lookup), or the locality at a position through [geocoding]; none when
 * there is no position or the lookup fails. Written: the interface had no implementation.
 */
internal class StartingLocality(private val geocoding: GeocodingService) : AddressRepository {
    override suspend fun enrich(address: Locality?): Locality? = address

    override suspend fun geocodeCoordinates(coordinates: Coordinates?): Locality? =
        coordinates?.let { geocoding.geocodeCoordinates(it).getOrNull() }
}
