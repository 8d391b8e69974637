/*
 * Singleton screen event for animation restaurant choice, with fixed label and category 2.
 */
package app.screen2

data object AnimationRestaurantChoice : ScreenCategoryEvent("Choix du restaurant Ateliers animation", 2)
