/*
 * Suspend callback that turns a missing-products list into a ReorderConfirmed event on the
 * RestaurantViewModel and always answers true.
 */
package app.order.state

import app.order.state.RestaurantViewModel

class MissingProductsCollector(
    private val viewModel: RestaurantViewModel
) : suspend (List<*>) -> Boolean {
    override suspend fun invoke(missingProducts: List<*>): Boolean {
        viewModel.sendEvent(ReorderConfirmed(missingProducts))
        return true
    }
}
