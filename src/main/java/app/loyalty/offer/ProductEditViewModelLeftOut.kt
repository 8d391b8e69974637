// Left out of the build (build/left-out.txt): the first commit's lines that ProductEditViewModel.kt no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductEditViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e1727bf3, af85bccb, d328861d; CardUpdateEvent's arguments: its parameters are totalPrice, isFidelityMember,
// shippingMode, restaurant, restaurantId, productsId (same order and types).
package app.loyalty.offer
import app.analytics.AnalyticsTracker
import app.cart.CartStore
import app.dallebex.DalleBexProvider2
class ProductEditViewModel(
) : ViewModel() {
    private suspend fun addToCart(
    ) {
        val sessionId = sessionIdProvider.currentSessionId() ?: ""
        tracker.trackCartUpdate(
            CardUpdateEvent(
                rank = price,
                isMember = isMember,
                order = sessionId,
                mcDonaldsName = restaurantName,
                mcDonaldsId = restaurantId,
                products = products
            )
        )
    }
}
