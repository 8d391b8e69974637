package app.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import app.di4.Result2

/**
 * The customer's saved delivery addresses (implemented by app.locality.LocalityRepository; Koin:
 * app.di4.DefinitionFactory2 kind 20 hands it to DeliveryInteractor). Only the members callers
 * use are declared.
 */
interface AddressRepository {
    /** Chooses the saved address of the given type; checkLocality also clears the cached addresses first. */
    suspend fun setDeliveryAddress(addressType: DeliveryAddressType, checkLocality: Boolean): Result2<Unit>

    /** The customer's saved delivery addresses. */
    suspend fun getDeliveryAddress(): List<DeliveryAddress>

    /** Saves the locality as the customer's address of the given type (HOME or WORK). */
    suspend fun saveAddress(addressType: DeliveryAddressType, locality: Locality, checkLocality: Boolean)
}
