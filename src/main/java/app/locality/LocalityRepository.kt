package app.locality

import app.analytics2.RefreshableSource
import app.customer.CustomerApi
import app.delivery.AddressRepository
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.register.LazyServices

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindCurrentPlace

import fr.rallelix.mcdplus.data.dto.delivery.toDto
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

import kotlinx.coroutines.withContext

internal class LocalityRepository(
    private val dispatchers: LazyServices,
    private val placesClient: PlacesClient,
    private val deliveryService: CustomerApi,
    val localitiesService: LocalitiesApi,
    val addressRepository: RefreshableSource,
) : AddressRepository {
    suspend fun setDeliveryAddress(
        addressType: DeliveryAddressType,
        checkLocality: Boolean,
    ): Result2<Unit> {

        // The user is read before the caches are cleared. The id sent below comes from that
        // earlier read.
        val currentAuthenticatedUser =
            addressRepository.getAlwaysRefreshAddressFromDB()

        if (checkLocality) {
            addressRepository.clearCaches()
        }

        val namedAddress =
            deliveryService.deleteNamedAddress(
                authenticatedUser = currentAuthenticatedUser.id,
                body = addressType.toDto(),
            )

        return if (namedAddress.isOk) {
            Success(Unit)
        } else {
            // Any non-ok response becomes a failure carrying only its error message.
            GenericFailure(Exception(namedAddress.errorMessage))
        }
    }
    suspend fun geocodeCoordinates(coordinates: Coordinates?): Result2<Coordinates?> {
        // Without explicit coordinates, the device's most likely current place is used. If none is
        // found, Success(null) is returned with no geocode request.
        val coordinates = coordinates ?: findCurrentCoordinates().value
        if (coordinates == null) return Success(null)

        return withContext(dispatchers.io) {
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
