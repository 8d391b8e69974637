/*
 * Result holding the partner's DeliveryCgu, returned instead of passing the restaurant on.
 */
package app.delivery.eligibility

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu

data class DeliveryCguNotValidated(
    val deliveryCgu: DeliveryCgu,
) : RestaurantBase()
