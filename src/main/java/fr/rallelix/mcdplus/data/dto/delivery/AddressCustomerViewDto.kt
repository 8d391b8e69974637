/*
 * Holds a serialized customer delivery address and turns it into a domain Locality. It merges the
 * street lines, postal code and city into display strings, builds a GPS point from the optional
 * extension, and maps the address type.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddressCustomerViewDto(
    val id: Long,
    val type: DeliveryAddressTypeDto,
    val company: String? = null,
    val address1: String,
    val address2: String? = null,
    val address3: String? = null,
    val address4: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val displayCountry: String? = null,
    val comment: String? = null,
    val deliveryAddressExtensionDto: DeliveryAddressExtensionDto?
) {
    fun toLocality(): Locality {
        // address1 is joined in order with address2, address3 and address4 through the infix
        // helper, and this result becomes simpleAddress.
        val streetAndComplement = (address1 concatTwoStringsWithASpaceIfNotNull address2)
            .concatTwoStringsWithASpaceIfNotNull(address3)
            .concatTwoStringsWithASpaceIfNotNull(address4)

        val fullAddress =
            streetAndComplement concatTwoStringsWithASpaceIfNotNull zipCode concatTwoStringsWithCommaIfNotNull city
        val latitudeFinal = deliveryAddressExtensionDto?.latitude
        val longitudeFinal = deliveryAddressExtensionDto?.longitude

        val location = run {
            // A location is built only when both coordinates are present, so a lone latitude or
            // longitude gives null.
            if (latitudeFinal != null && longitudeFinal != null)
                GpsLocation(
                    latitude = latitudeFinal,
                    longitude = longitudeFinal
                )
            else
                null
        }

        val deliveryTypeTmp: DeliveryAddressType? = type.toDeliveryAddressType()
        // A missing city, country or displayCountry becomes an empty string, while postalCode and
        // addressDetails stay nullable.
        return Locality(
            fullAddress = fullAddress,
            simpleAddress = streetAndComplement,
            addressDetails = comment,
            city = city ?: "",
            countryCode = country ?: "",
            countryName = displayCountry ?: "",
            postalCode = zipCode,
            location = location,
            type = deliveryTypeTmp
        )
    }
}
