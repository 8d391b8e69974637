package app.coroutine.tasks

import app.navigation7.RestaurantDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The restaurant detail's load (RestaurantFragment runs it on its view model each time its view is made): the
 * restaurant of [restaurantId], from the view model's restaurant source, handed to
 * `RestaurantDetailViewModel.loadRestaurant` with the place the detail was opened from.
 *
 * Written from its one creator, `LoadRestaurantJob(restaurantId, viewModel, origin, null, 9)`: the merged form's
 * other kinds exist nowhere, and the continuation slot is always null (the view model's launch runs the job).
 */
class LoadRestaurantJob(
    private val restaurantId: String?,
    private val viewModel: RestaurantDetailViewModel,
    private val origin: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            9 -> {
                // A detail opened without a ref is the customer's favourite restaurant (inferred: the account's
                // OpenFavoriteRestaurantDirections carries only the mode, RestaurantFavoriteRef(true)); with no
                // favourite there is nothing to load: the view model's error state shows it.
                val id = requireNotNull(restaurantId ?: viewModel.favoriteRestaurantId()) { "No restaurant ref" }
                val restaurant = viewModel.restaurantUseCase.fetchRestaurant(id)
                viewModel.loadRestaurant(restaurant, origin)
            }
            else -> throw IllegalArgumentException("Unknown job kind $kind")
        }
    }
}
