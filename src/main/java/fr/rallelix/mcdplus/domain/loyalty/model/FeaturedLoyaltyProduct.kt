/*
 * Holds a featured loyalty product, with optional banner and product id, active between two zoned
 * timestamps.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class FeaturedLoyaltyProduct(
    val id: Int,
    val title: String,
    val urlImageBanner: String?,
    val productId: String?,
    val activationDate: ZonedDateTime,
    val expirationDate: ZonedDateTime,
)
