package paymenttypes

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * As a data class, equality covers both fields, so each dalleBex and restaurant pair is its own
 * cache key.
 */
public data class PaymentTypesKey(
    public val dalleBex: DalleBex,
    public val restaurantId: String,
)
