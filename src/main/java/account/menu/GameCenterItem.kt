/*
 * Controller-icon entry; needs GAME_CENTER_ENABLED, and for signed-in users MORE_MENU_ENABLED off.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object GameCenterItem : BaseNavItem(R.drawable.ic_game_controller, R.string.account_game_center_access)
