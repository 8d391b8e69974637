/*
 * Data record of one region log entry: only coordinates is required, every other field has a
 * default, and dateTime defaults to the moment of construction.
 */
package fr.rallelix.mcdplus.domain.woosmap

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import java.time.ZonedDateTime

@Keep
data class RegionLogDomain(
    val id: Int = 0,
    val locationId: Int = 0,
    val identifier: String? = null,
    val coordinates: Coordinates,
    val radius: Double = 0.0,
    val didEnter: Boolean = false,
    val idStore: String? = "",
    val dateTime: ZonedDateTime = ZonedDateTime.now(),
    val isCurrentPositionInside: Boolean = false
)
