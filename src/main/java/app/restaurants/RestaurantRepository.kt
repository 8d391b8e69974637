package app.restaurants

import app.delivery.eligibility.RestaurantsFetcher
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

// Adapter: the restaurant detail's restaurant source. Its one call, `current()`, is the customer's favourite
// restaurant (the detail compares it with the shown restaurant to tell whether that one can become the favourite),
// which RestaurantsFetcher reads.
typealias RestaurantRepository = RestaurantsFetcher

suspend fun RestaurantsFetcher.current(): Restaurant? = favorite()
