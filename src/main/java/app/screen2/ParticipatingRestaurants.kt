/*
 * Singleton screen event for loyalty participating restaurants, with fixed category 5.
 */
package app.screen2

data object ParticipatingRestaurants : ScreenCategoryEvent("Restaurant participants Fidélité", 5)
