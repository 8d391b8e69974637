package app.order

import app.ui2.OrderAction

/**
 * The order action a recap starts with: a new order, no earlier order to place again.
 * MainActivityHandler puts RecapHolder back on it before opening the eat-type chooser, which
 * then takes the default order mode.
 */
class RecapMode private constructor() : OrderAction() {
    override fun toString(): String = "RecapMode.INITIAL"

    companion object {
        @JvmField
        val INITIAL = RecapMode()
    }
}
