/*
 * Latitude and longitude pair, readable and writable by both Moshi and kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class Coordinates(
  val latitude: Float,
  val longitude: Float,
)
