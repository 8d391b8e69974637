// Left out of the build (build/left-out.txt): the first commit's lines that the built LocalityDetailsDto.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LocalityDetailsDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 31854d18.
package fr.rallelix.mcdplus.data.dto.locality
data class LocalityDetailsDto(
) {
    fun asLocalityDomain(): Locality {
        return Locality(
            formattedAddress = this.formattedAddress,
            country = this.getAddressComponents(AddressComponentsType.COUNTRY)?.longName.orEmpty(),
            countryShortCode = this.getAddressComponents(AddressComponentsType.COUNTRY)?.shortName.orEmpty(),
            town = this.getAddressComponents(AddressComponentsType.CITY)?.longName.orEmpty(),
            gpsLocation = this.getGpsLocation(),
        )
    }
}
