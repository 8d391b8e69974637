package app.navigation7

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import kotlinx.parcelize.Parcelize

/**
 * The restaurant detail opened from the restaurant list or the home screen; [favorite] says whether
 * the screen may set the restaurant as the favorite one.
 */
@Parcelize
data class RestaurantFavoriteRef(@JvmField val favorite: Boolean) : RestaurantDetailMode() {
    /** The same flag, under the name the detail view model reads. */
    val enabled: Boolean get() = favorite
}
