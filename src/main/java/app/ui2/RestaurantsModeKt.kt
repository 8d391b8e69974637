/*
 * Builds the navigation arguments for the restaurant list and wraps values into a Koin parameters
 * holder.
 */
@file:JvmName("RestaurantsModeKt")

package app.ui2

import app.di6.RestaurantsListArgs
import app.order.Reorder
import app.payment.BackTarget
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import org.koin.core.parameter.ParametersHolder

fun createRestaurantsState(
    target: BackTarget,
    showFavorites: Boolean
): RestaurantsListArgs {
    // A Reorder target always opens ORDER mode on the ALL tab with the flag true and ignores
    // showFavorites. Other targets pick FAVORITE or ALL from showFavorites and pass false.
    return if (target is Reorder) {
        val mode = RestaurantsMode.ORDER
        val tab = RestaurantTab.ALL
        RestaurantsListArgs(mode, tab, true)
    } else {
        val tab = RestaurantTab.entries.run {
            if (showFavorites) RestaurantTab.FAVORITE else RestaurantTab.ALL
        }
        val mode = RestaurantsMode.ORDER
        RestaurantsListArgs(mode, tab, false)
    }
}

/**
 * The varargs are copied into a mutable list in the order given.
 */
fun buildArgList(vararg values: Any?): ParametersHolder = ParametersHolder(values.toMutableList())
