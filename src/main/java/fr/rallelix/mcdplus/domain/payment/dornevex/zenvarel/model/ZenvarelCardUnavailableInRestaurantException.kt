package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Thrown when a Zenvarel card cannot be used in a given restaurant.
 */
data class ZenvarelCardUnavailableInRestaurantException(
    val type: PaymentType.DorneVex.Zenvarel,
) : Exception(
    "Card is not available in the selected restaurant",
)
