package restaurantdetails

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import org.koin.core.context.GlobalContext
import store.BasketStore

/**
 * The restaurant with its details (sale types, facilities, technical facilities, delivery partners,
 * tip), as the restaurant repository returns it by id. The home reads its favourite restaurant
 * through this: the user record only carries the restaurant as it was saved. The repository is the
 * one Koin holds; its cached entry is reused (no news, no forced refresh). A failed lookup throws,
 * and the home's refresh reports it.
 */
suspend fun Restaurant.loadDetails(): Restaurant =
    GlobalContext.get().get<BasketStore>().getRestaurant(id, withNews = false, refresh = false)
