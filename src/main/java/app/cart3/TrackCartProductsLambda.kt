/*
 * Reports the current cart's product ids as a screen event, using an empty list when there is no
 * cart. It then tracks the default screen type and runs a ViewModelStateUpdater.
 */
package app.cart3

import app.events.Cart2
import app.tracking.ScreenTypeDefault

internal class TrackCartProductsLambda(private val owner: CartViewModel) {

    suspend operator fun invoke() {
        val products = owner.cartProvider.currentCart()?.getAllProductEntries() ?: emptyList()
        val productIds = products.map { it.getProductId() }
        owner.eventChannel.trackScreen(Cart2(productIds))
        owner.screenTracker.track(ScreenTypeDefault)
        owner.execute(ViewModelStateUpdater(owner, 4))
    }
}
