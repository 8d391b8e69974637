package restaurants

/** The filters screen's source of facilities, under the name its view model imports: see p40.RestaurantsStore. */
typealias LocalRestaurantSource = p40.RestaurantsStore
