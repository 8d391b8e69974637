package app.locality

import app.analytics2.RefreshMode
import app.analytics2.RefreshableSource
import app.customer.CustomerApi
import app.delivery.AddressRepository
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.register.LazyServices

import fr.rallelix.mcdplus.data.dto.delivery.toDto
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType

import app.fetch2.getResourceString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressExtensionDto
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

internal class LocalityRepository(
    private val dispatchers: LazyServices,
    private val deliveryService: CustomerApi,
    val localitiesService: LocalitiesApi,
    val addressRepository: RefreshableSource,
) : AddressRepository {
    override suspend fun setDeliveryAddress(
        addressType: DeliveryAddressType,
        checkLocality: Boolean,
    ): Result2<Unit> {

        // The user is read before the caches are cleared. The id sent below comes from that
        // earlier read.
        val currentAuthenticatedUser =
            addressRepository.fetch(RefreshMode.REFRESH_ALL)

        if (checkLocality) {
            addressRepository.clearCaches()
        }

        val namedAddress =
            deliveryService.deleteNamedAddress(
                ref = currentAuthenticatedUser.id,
                addressTitle = addressType.toDto(),
            )

        return if (namedAddress.isSuccessful) {
            Success(Unit)
        } else {
            // Any non-ok response becomes a failure carrying only its error message.
            GenericFailure(Exception(namedAddress.message()))
        }
    }
    // The customer's saved addresses, as the delivery addresses list shows them: one line each,
    // titled by its type, with the address details the customer typed. An address without a type
    // is not listed.
    override suspend fun getDeliveryAddress(): List<DeliveryAddress> =
        addressRepository.fetch().deliveryAddresses.orEmpty().mapNotNull { locality ->
            val type = locality.type ?: return@mapNotNull null
            val title = when (type) {
                DeliveryAddressType.HOME -> R.string.title_address_home
                DeliveryAddressType.WORK -> R.string.title_address_work
                else -> R.string.title_address_other
            }
            DeliveryAddress(R.drawable.ic_pin, getResourceString(title), locality, type, locality.addressDetails)
        }

    // Saves the locality under the given type: the customer's address of that type is replaced,
    // or created when there is none yet (the same steps as the app's address form). The request
    // carries the position and the customer's name and phone for the courier. checkLocality
    // empties the cached customer first, so the read below is fresh; after a save the cached
    // customer no longer holds the addresses, so its caches are emptied. A refused request throws
    // with the server's message.
    override suspend fun saveAddress(addressType: DeliveryAddressType, locality: Locality, checkLocality: Boolean) {
        if (checkLocality) {
            addressRepository.clearCaches()
        }
        val user = addressRepository.fetch()
        val typeDto = addressType.toDto()
        val address = AddressCustomerCreateDto(
            type = typeDto,
            address1 = locality.simpleAddress,
            zipCode = locality.postalCode,
            city = locality.city,
            country = locality.countryCode,
            displayCountry = locality.countryName,
            comment = locality.addressDetails,
            deliveryAddressExtensionDto = DeliveryAddressExtensionDto(
                locality.location?.latitude,
                locality.location?.longitude,
                user.firstName,
                user.lastName,
                user.mobilePhone,
            ),
        )
        val saved = if (user.deliveryAddresses.orEmpty().any { it.type == addressType }) {
            deliveryService.updateNamedAddress(user.id, typeDto, address)
        } else {
            deliveryService.addCustomerAddress(user.id, address)
        }
        if (!saved.isSuccessful) {
            throw Exception(saved.message())
        }
        addressRepository.clearCaches()
    }
}
