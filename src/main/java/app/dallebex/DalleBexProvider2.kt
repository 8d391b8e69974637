package app.dallebex

/** The eat type chooser's name for [dallebex.DalleBexProvider2], the current eat type and restaurant. */
typealias DalleBexProvider2 = dallebex.DalleBexProvider2
