/*
 * Holds one restaurant's location, address, distance and marketing text as an immutable value;
 * only coordinates lacks a default.
 */
package fr.rallelix.mcdplus.domain.marketing

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import java.time.ZonedDateTime

/**
 * dateTime defaults to the clock at each construction, and data-class equality compares it, so
 * otherwise identical instances built at different moments are unequal.
 */
@Keep
data class MarketingRestaurant(
    val id: Int = 0,
    val locationId: Int = 0,
    val coordinates: Coordinates,
    val name: String? = null,
    val idStore: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val distance: Double = 0.0,
    val travelingDistance: String? = null,
    val duration: String? = null,
    val dateTime : ZonedDateTime = ZonedDateTime.now(),
    val data: String? = null,
    val radius: Int = 0,
    val contact: String? = null,
    val tags: String? = null,
    val types: String? = null,
    val countryCode: String? = null,
    val address: String? = null,
    val openNow: Boolean = false
)
