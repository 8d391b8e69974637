package app.locality

/** The store of the chosen delivery address, under the name RestaurantsViewModel casts it to. */
typealias DeliveryAddressStore = DeliveryAddressHolder
