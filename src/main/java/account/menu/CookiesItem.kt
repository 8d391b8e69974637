/*
 * Parcelable menu entry with open-in-new icon, listed in guest and signed-in menus.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object CookiesItem : BaseNavItem(R.drawable.ic_open_in_new, R.string.cookies)
