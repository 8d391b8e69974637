// Left out of the build (build/left-out.txt): the first commit's lines that the built AddressCustomerViewDto.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AddressCustomerViewDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b3ad28ac.
package fr.rallelix.mcdplus.data.dto.delivery
data class AddressCustomerViewDto(
) {
    fun toLocality(): Locality {
        val deliveryTypeTmp: DeliveryAddressType = type.toDeliveryAddressType()
        return Locality(
            streetAndComplement = streetAndComplement,
            comment = comment,
            displayCountry = displayCountry ?: "",
            zipCode = zipCode,
        )
    }
}
