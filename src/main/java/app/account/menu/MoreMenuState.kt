/*
 * Immutable state holding the ordered menu item models the menu displays.
 */
package app.account.menu

import menuitems.MenuItemModel as MoreLayoutDisplay

data class MoreMenuState(val items : List<MoreLayoutDisplay>)
