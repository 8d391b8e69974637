/*
 * Decodes an address-details payload and maps it to the domain Locality. Street, country, postal
 * code and city are picked out of the component list by type, and the coordinates come from the
 * geometry.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocalityDetailsDto(
    @SerialName("public_id")
    val publicId: String?,
    val geometry: GeometryDto,
    @SerialName("formatted_address")
    val formattedAddress: String,
    @SerialName("address_components")
    var addressComponents: List<AddressComponentsDto>,
) {
    /**
     * Returns the first component whose types list holds the value of the given type, or null when
     * none does. Later components of the same type are ignored.
     */
    private fun getAddressComponents(type: AddressComponentsType): AddressComponentsDto? {
        return this.addressComponents.find {
            it.types.contains(type.value)
        }
    }

    /**
     * Joins the street number and the street with a space, then trims the result. A number "12"
     * with no street gives "12", and both missing give an empty string.
     */
    private fun getSimpleAddress(): String {
        return ("${getAddressComponents(AddressComponentsType.STREET_NUMBER)?.longName.orEmpty()} " +
                "${getAddressComponents(AddressComponentsType.STREET)?.longName.orEmpty()}")
            .trim()
    }

    /**
     * Missing components become empty strings rather than null. The country is looked up twice,
     * for its long and short names, and type is left null.
     */
    fun asLocalityDomain(): Locality {
        return Locality(
            fullAddress = this.formattedAddress,
            simpleAddress = this.getSimpleAddress(),
            countryName = this.getAddressComponents(AddressComponentsType.COUNTRY)?.longName.orEmpty(),
            countryCode = this.getAddressComponents(AddressComponentsType.COUNTRY)?.shortName.orEmpty(),
            postalCode = this.getAddressComponents(AddressComponentsType.POSTAL_CODE)?.longName.orEmpty(),
            city = this.getAddressComponents(AddressComponentsType.CITY)?.longName.orEmpty(),
            location = this.getGpsLocation(),
            type = null,
        )
    }

    fun getGpsLocation(): GpsLocation = GpsLocation(
        latitude = this.geometry.location.lat,
        longitude = this.geometry.location.lng,
    )
}
