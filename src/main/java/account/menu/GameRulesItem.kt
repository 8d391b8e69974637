/*
 * Open-in-new entry, present in either menu only when GAME_CENTER_ENABLED.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object GameRulesItem : BaseNavItem(R.drawable.ic_open_in_new, R.string.account_game_rules)
