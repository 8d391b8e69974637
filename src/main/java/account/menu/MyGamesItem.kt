/*
 * Entry passing a null icon; included under the same flags as GameCenterItem.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object MyGamesItem : BaseNavItem(
    null,
    R.string.account_my_games,
)
