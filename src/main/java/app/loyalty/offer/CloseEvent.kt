/*
 * Event holding a NavigationTarget mode, printed by toString as Close(mode=...).
 */
package app.loyalty.offer

import app.loyalty.game.AbstractEventHandler
import app.home.actions.NavigationTarget

data class CloseEvent(val mode: NavigationTarget) : AbstractEventHandler() {
    override fun toString(): String = "Close(mode=$mode)"
}
