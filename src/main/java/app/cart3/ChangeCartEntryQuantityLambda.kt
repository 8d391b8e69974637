/*
 * Changes one cart entry's quantity by one step, stores the result through cartRepository and
 * reports it to analytics. A decrease that reaches zero leaves the repository alone; it records
 * the removal and asks the screen for confirmation instead. Product entries get an AddToCart or
 * RemoveFromCart event with per-unit and total prices, and both directions end with a checkout
 * tracking call.
 */
package app.cart3

import app.events.AddToCart
import app.events.RemoveFromCart
import fr.rallelix.mcdplus.domain.cart.CartEntry

class ChangeCartEntryQuantityLambda(
    private val entry: CartEntry,
    private val viewModel: CartViewModel,
    private val caseIndex: Int,
) {
    // caseIndex 0 lowers the quantity by one, any other value raises it by one
    suspend fun run() {
        when(caseIndex) {
            0 -> {
                val newEntry = entry.increasedQuantityBy(-1)
                // At zero the repository keeps the old entry, and ShowConfirmDialog receives the
                // original entry rather than newEntry.
                if (newEntry.quantity == 0) {
                    viewModel.trackProductRemoval(entry)
                    viewModel.sendEvent(ShowConfirmDialog(entry))
                } else {
                    viewModel.cartRepository.update(newEntry)
                    if (newEntry is CartEntry.Product) {
                        viewModel.trackProductRemoval(newEntry)
                        // Unit price is the total spread over the quantity, e.g. a total of 9.0
                        // with quantity 3 gives 3.0.
                        val unitPrice = if (newEntry.quantity > 0) {
                            newEntry.totalCartEntryPrice() / newEntry.quantity
                        } else {
                            newEntry.totalCartEntryPrice()
                        }
                        val title = newEntry.title
                        val productId = newEntry.productId
                        val type = newEntry.type.toOrderItemType().value
                        // Reward entries report a price of 0.0, while unitPrice still comes from
                        // the entry total.
                        val price = if (newEntry.reward == null) newEntry.totalCartEntryPrice() else 0.0
                        val quantity = newEntry.quantity
                        viewModel.analyticsTracker.track(RemoveFromCart(title, unitPrice, productId, price, quantity, type))
                    }
                }
                viewModel.trackCheckoutEvent()
            }
            else -> {
                val newEntry = entry.increasedQuantityBy(1)
                viewModel.cartRepository.update(newEntry)

                // Only Product entries emit AddToCart; other entry types are stored but not
                // reported.
                if (newEntry is CartEntry.Product) {
                    val unitPrice = if (newEntry.quantity > 0) {
                        newEntry.totalCartEntryPrice() / newEntry.quantity
                    } else {
                        newEntry.totalCartEntryPrice()
                    }
                    val title = newEntry.title
                    val type = newEntry.type.toOrderItemType().value
                    val productId = newEntry.productId
                    val price = if (newEntry.reward == null) newEntry.totalCartEntryPrice() else 0.0
                    val quantity = newEntry.quantity
                    viewModel.analyticsTracker.track(AddToCart(title, unitPrice, productId, price, quantity, type, false))
                }
                viewModel.trackCheckoutEvent()
            }
        }
    }
}
