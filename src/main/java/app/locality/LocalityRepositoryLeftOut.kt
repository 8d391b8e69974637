// Left out of the build (build/left-out.txt): the first commit's lines that the built LocalityRepository.kt no
// longer holds (34 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LocalityRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 31854d18,
// 15e00707, 10a00b9b.
// What was dropped, and the proof: LocalityRepository.geocodeCoordinates and findCurrentCoordinates with its Places
// client have no caller (the build's Places 6 has no findCurrentPlace).
package app.locality
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindCurrentPlace
internal class LocalityRepository(
    private val placesClient: PlacesClient,
    private val localitiesService: LocalitiesApi,
    private val addressRepository: RefreshableSource,
) : AddressRepository {
    suspend fun setDeliveryAddress(
    ): Result2<Unit> {
        val currentAuthenticatedUser =
            addressRepository.getAlwaysRefreshAddressFromDB()
        val namedAddress =
            deliveryService.deleteNamedAddress(
                authenticatedUser = currentAuthenticatedUser.id,
                body = addressType.toDto(),
            )
        return if (namedAddress.isOk) {
        } else {
            GenericFailure(Exception(namedAddress.errorMessage))
        }
    }
    suspend fun geocodeCoordinates(coordinates: Coordinates?): Result2<Coordinates?> {
        // Without explicit coordinates, the device's most likely current place is used. If none is
        // found, Success(null) is returned with no geocode request.
        val coordinates = coordinates ?: findCurrentCoordinates().value
        if (coordinates == null) return Success(null)
        return withContext(dispatchers.io()) {
            // The coordinates are sent as one "lat, lng" string with a comma and a space, e.g.
            // "48.85, 2.35".
            localitiesService.geocode("${coordinates.latitude}, ${coordinates.longitude}")
                .map { response ->
                    response.results.firstOrNull()?.geometry?.coordinates?.toDomain()
                }
        }
            ?: Success(null)
    }
    suspend fun findCurrentCoordinates(): Success<Coordinates?> {
        val response = placesClient.awaitFindCurrentPlace(listOf(Place.Field.LOCATION))
        // The place with the highest likelihood wins. An empty list, or a place without a
        // location, gives null.
        val coordinates = response.placeLikelihoods
            .maxByOrNull { it.likelihood }
            ?.place
            ?.location
            ?.let { latLng -> Coordinates(latLng.latitude, latLng.longitude) }
        return Success(coordinates)
    }
}
