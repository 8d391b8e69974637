/*
 * Holds an order, its restaurant and a pod that may be null, as one immutable data class value.
 */
package app.coroutine

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class OrderRecap(
    val order: Order,
    val pod: Pod?,
    val restaurant: Restaurant,
)
