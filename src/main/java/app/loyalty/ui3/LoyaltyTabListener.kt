/*
 * Forwards to selectLoyaltyTab in one of two ways, chosen by type, always with the same viewModel
 * and tabsState. With 0 the argument is cast to CatalogItem, and only a NavigateToTab passes its
 * tab on while other events are ignored. With any other type the argument itself is the
 * LoyaltyTab.
 */
package app.loyalty.ui3

import catalog.CatalogItem
import app.compose.screens.MutableStateHolder
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.NavigateToTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab

class LoyaltyTabListener(
    @JvmField val viewModel: LoyaltyViewModel,
    @JvmField val tabsState: MutableStateHolder,
    @JvmField val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                // A non-CatalogItem argument makes this cast throw ClassCastException.
                val event = p1 as CatalogItem
                if (event is NavigateToTab) {
                    selectLoyaltyTab(this.viewModel, this.tabsState, event.tab)
                    return
                }
                return
            }
            else -> {
                val tab = p1 as LoyaltyTab
                selectLoyaltyTab(this.viewModel, this.tabsState, tab)
                return
            }
        }
    }
}
