package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonClass

/**
 * Moshi generates CoordinatesJsonAdapter from this annotation, and both fields are required in
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class Coordinates(
  val latitude: Float,
  val longitude: Float,
)
