package stores

/**
 * The store of the selected restaurant, started once at launch.
 * [fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder] is one; its readers
 * (RestaurantFallback, RestaurantProvider, RestaurantCleaner …) take it under this type.
 */
interface CustomerStore {
    fun start()
}
