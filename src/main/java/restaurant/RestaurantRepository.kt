package restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The signed-in user's restaurant choice. Callers: the account menu (the restaurant it opens from
 * "my favorite restaurant") and LoyaltyEnrollUseCase (enrollment needs one).
 */
interface RestaurantRepository {
    /** The user's favorite restaurant, or null when none is chosen. */
    suspend fun getFavorite(): Restaurant?
}
