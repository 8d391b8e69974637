package app.dallebex

/** The eat type chooser's name for [order.SelectionListener], the one listener of the chosen eat type. */
typealias SelectionListener = order.SelectionListener
