package app.loyalty2

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab

/**
 * Loyalty screen event: select [tab] (ActionDispatcher sends it for the game-center exchange and the
 * advantages tabs; LoyaltyTabListener selects the tab it names).
 */
data class NavigateToTab(val tab: LoyaltyTab) : AbstractEventHandler()
