/*
 * Data-class event carrying a String id; equality follows that id.
 */
package app.loyalty2

import app.loyalty.game.AbstractEventHandler

internal data class NavigateToExclusivityRewardExchange(val id: String) : AbstractEventHandler()
