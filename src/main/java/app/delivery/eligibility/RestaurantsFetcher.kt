package app.delivery.eligibility

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.analytics2.UserUpdateInfo
import app.customer.CustomerRepository
import store.BasketStore
import java.util.Locale
import kotlinx.coroutines.flow.first
import p40.RestaurantsStore

/**
 * The restaurants screen's source of restaurants (RestaurantsViewModel.restaurantFetcher): the restaurants
 * around a position, offering an eat type when one is given (the restaurant repository's search, as the other
 * version's loader, app.restaurants2.LoadRestaurantsCoroutine, calls it), and the customer's favourite one.
 * Written from its readers (SearchRestaurantsJob, RestaurantsViewModel.registerFavoriteRestaurant); the class
 * exists nowhere.
 */
class RestaurantsFetcher(
    private val restaurants: BasketStore,
    private val customers: CustomerRepository,
    private val filters: RestaurantsStore,
) {
    /** The search keeps the restaurants offering each chosen facility filter (sent as the search's flags). */
    suspend fun fetch(dalleBex: DalleBex?, coordinates: Coordinates?, radius: Int?): List<Restaurant> =
        restaurants.getRestaurantsListByDalleBex(
            dalleBex, Locale.getDefault().language, coordinates, filters.dao.observeRestaurants().first(), radius,
        )

    /** The customer's favourite restaurant, null for none (or for a guest). */
    suspend fun favorite(): Restaurant? = runCatching { customers.getFavorite() }.getOrNull()

    /** Makes [restaurant] the customer's favourite. */
    suspend fun setFavorite(restaurant: Restaurant) {
        customers.updateCustomer(UserUpdateInfo(favoriteRestaurantRef = restaurant.id))
    }
}
