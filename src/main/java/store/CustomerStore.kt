package store

/**
 * The restaurant selector's name for the store of the chosen restaurant ([SelectedRestaurantHolder], which
 * `persistRestaurant` keeps), the one class of that sense; `stores.CustomerStore` is the interface it is bound to.
 */
typealias CustomerStore = fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
