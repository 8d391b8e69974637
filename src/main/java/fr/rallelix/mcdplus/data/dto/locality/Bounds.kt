/*
 * Serializable set of four coordinates bounding an area, kept through code shrinking.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Bounds(val north: Double, val east: Double, val south: Double, val west: Double)
