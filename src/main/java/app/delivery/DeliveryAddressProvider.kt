package app.delivery

import app.locality.DeliveryAddressHolder

/**
 * Hands the restaurants screen the store of the chosen delivery address (RestaurantsViewModel reads
 * [store]'s locality when a delivery search has none of its own). Written from that one reader.
 */
class DeliveryAddressProvider(val store: DeliveryAddressHolder)
