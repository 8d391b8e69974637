package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/** Holds the restaurant the customer has selected, null while none is. */
interface RestaurantStore {
    val selected: Restaurant?
}
