/*
 * Supplies a default Coordinates with latitude and longitude both 0.0.
 */
@file:JvmName("CoordinatesKt")

package fr.rallelix.mcdplus.domain.restaurant.model

fun emptyCoordinates(): Coordinates {
    return Coordinates(
        latitude = 0.0,
        longitude = 0.0
    )
}
