/*
 * Serializable search result: a point of interest with its distance.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RemoteRestaurant(
    val distance: Double,
    val poi: Poi
)
