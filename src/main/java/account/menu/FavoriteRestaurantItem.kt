/*
 * Star-icon entry, added unconditionally to the signed-in menu built by loadAccountState.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object FavoriteRestaurantItem : BaseNavItem(R.drawable.ic_star_empty, R.string.account_my_favorite_restaurant)
