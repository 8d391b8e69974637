package app.animation

import app.events3.UiState
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Base of the animation screens' states about one restaurant: its animation info loading, loaded, or
 * absent (RestaurantAnimationInfoLoading, RestaurantAnimationInfoLoaded, RestaurantWithoutAnimationInfo).
 */
abstract class RestaurantAnimationState : UiState() {
    abstract val restaurant: Restaurant
}
