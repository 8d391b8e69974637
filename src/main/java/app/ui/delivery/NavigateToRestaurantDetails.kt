/*
 * HomePendingAction carrying one restaurant id; two instances are equal when their ids match.
 */
package app.ui.delivery

import app.ui.home.HomePendingAction

internal data class NavigateToRestaurantDetails(
  val restaurantId: String
) : HomePendingAction()
