package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object MyGamesItem : BaseNavItem(
    titleId = R.string.account_my_games,
    variant = BaseNavItem.Variant.SMALL,
)
