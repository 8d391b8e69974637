/*
 * Serializable location of a point of interest, whose coordinates use a custom serializer; the
 * toString override labels its output "Location" and lists every field.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class Location2(
    val city: String?,
    @Serializable(with = RestaurantLocationCoordsSerializer::class)
    val coords: RestaurantLocationCoords,
    val countryISO: String,
    val postalCode: String?,
    val streetLabel: String
) {
    override fun toString(): String =
        "Location(city=$city, coords=$coords, countryISO=$countryISO, postalCode=$postalCode, streetLabel=$streetLabel)"
}
