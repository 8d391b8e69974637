/*
 * Classifies a newly chosen restaurant by comparing its loyalty programs with those of the current
 * restaurant and the selected program, giving one of four AncvErrorCode values.
 */
package app.loyalty

import app.analytics2.RestaurantSelector
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class NewRestaurantChecker(
    private val restaurantSource: RestaurantRepository,
    private val fidRepository: RestaurantFetcher,
    private val programSource: RestaurantSelector,
    private val pointsRepository: MembershipRepository,
) {
    /**
     * flagEmpty is true only when a current restaurant exists, its program list is non-empty, the
     * selection has a restaurant and hasSameFid confirms it without cache; getOrThrow failures
     * propagate.
     */
    suspend fun checkFidStatus(restaurant: Restaurant): AncvErrorCode {
        val flagEmpty = restaurantSource.getCurrentRestaurant()?.let { current ->
            fidRepository.fetchRestaurant(current.id).getOrThrow().isNotEmpty() &&
                programSource.getSelection().let { program ->
                    program.restaurant?.let { selected ->
                        pointsRepository.hasSameFid(
                            program.id,
                            restaurantId = selected.id,
                            skipCache = true,
                        )
                    } ?: false
                }
        } ?: false

        val empty = fidRepository.fetchRestaurant(restaurant.id).getOrThrow().isEmpty()
        return if (flagEmpty) {
            if (empty) AncvErrorCode.NewRestaurantHasNotSameFid else AncvErrorCode.NewRestaurantHasSameFid
        } else if (empty) AncvErrorCode.NewRestaurantHasNoFid else AncvErrorCode.NewRestaurantHasFid
    }
}
