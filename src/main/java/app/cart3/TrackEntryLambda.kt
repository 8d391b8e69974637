/*
 * Sends a BasketModifyClick analytics event for a product cart entry, then hands the entry to
 * UpdateEntryLambda through SuspendRunner. A failure in analytics is only logged, so the update
 * still runs. An entry that is not a Product throws ClassCastException before either step.
 */
package app.cart3

import app.coroutines.SuspendRunner
import app.events.BasketModifyClick
import logging.Logger
import fr.rallelix.mcdplus.domain.cart.CartEntry
import androidx.navigation.NavController

internal class TrackEntryLambda(private val owner: CartViewModel, private val entry: CartEntry, private val scope: NavController) {

    suspend operator fun invoke() {
        val product = entry as CartEntry.Product
        val event = BasketModifyClick(product.title, product.productId, product.type.value)
        try {
            owner.eventChannel.trackEvent(event)
        } catch (e: Exception) {
            Logger.e(e, "error analytics for $entry")
        }
        SuspendRunner.execute(false, UpdateEntryLambda(owner, scope, entry))
    }
}
