package fr.rallelix.mcdplus.ui.dallebex

import androidx.navigation.NavController
import app.delivery.eligibility.RestaurantProvider
import app.order.RecapHolder
import app.order.RecapMode
import app.ui2.OrderAction
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import garsavan.SatOrderNavigator

// Adapters: the eat type chooser calls the members of the classes it uses under other names; these hand on to the
// project's members.

/**
 * The order's action that the recap holder keeps ([RecapHolder.viewModel]); a new order when none is set yet (the
 * activity resets it to [RecapMode.INITIAL] before it opens the chooser for a new order).
 */
internal val RecapHolder.orderAction: OrderAction get() = viewModel ?: RecapMode.INITIAL

/** The table-service order navigator that the recap holder keeps ([RecapHolder.navigator]). */
internal val RecapHolder.satOrderNavigator: SatOrderNavigator get() = navigator

/** [SatOrderNavigator.openSatOrder] as the chooser calls it. */
internal fun SatOrderNavigator.navigate(navController: NavController, mode: SatOrderMode) =
    openSatOrder(navController, mode)

/** The chosen restaurant's id, or null when none is chosen. */
internal fun RestaurantProvider.currentRestaurantId(): String? = restaurant?.id
