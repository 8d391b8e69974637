package app.eattypes

/**
 * The cart's eat-type chooser (app.renlato.DalleBexChooserViewModel) names [dallebex.DalleBexProvider2], the current
 * eat type and restaurant, under this package (as app.dallebex does).
 */
typealias DalleBexProvider2 = dallebex.DalleBexProvider2
