package app.restaurant

import store.BasketStore

// Adapter: the restaurant search that app.delivery.eligibility.RestaurantSearcher calls (the delivery eligibility
// sheet's other restaurants) is the restaurant service's search around a position, store.BasketStore (its search,
// searchForRestaurants, is in app/delivery/eligibility/RestaurantSearcherAdapters.kt, beside its one caller).
typealias RestaurantRepository = BasketStore
