@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks2

import app.events.BeginCheckOut
import android.os.Bundle
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.ui3.BundleFactory
import app.store.CartStore
import app.cart.banner.CartBannerViewModel
import kotlin.coroutines.Continuation
import app.ui.delivery.DeliveryEligibilityViewModel
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.coroutines.flow.first

/**
 * Several suspend lambdas held in one class: [caseId] selects the body that [invoke] runs,
 * [firstArg] and [secondArg] carry the captured values. It runs as the body of a launch (the
 * invocation value is the scope) or of a collector (each value);
 * the continuation passed to the constructors is always null.
 */
class SuspendTask(
    val firstArg: Any?,
    val secondArg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    val caseId: Int,
) : suspend (Any?) -> Unit {

    /**
     * The captured value goes into secondArg.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(null, captured, continuation, caseId)

    /**
     * Each run reads its inputs afresh: 25 reads only the captured value, and all others read both
     * captured values.
     */
    override suspend fun invoke(value: Any?) {
        val firstArg = when (caseId) {
            25 -> null
            else -> firstArg
        }
        when (caseId) {
            25 -> {
                val viewModel = secondArg as CartBannerViewModel
                val cartTotals = viewModel.cartTotals
                val cart = (cartTotals.cartStore as CartStore).cartState.first()
                val productEntries = cart.productEntries
                val items: Array<Bundle> = productEntries.map { product ->
                    val type = product.type.toOrderItemType().value
                    // Price per unit. Example: 9.0 for quantity 3 gives 3.0; a quantity of 0
                    // is divided by 1 instead of zero.
                    val unitPrice = product.totalCartEntryPrice() / Math.max(1, product.quantity)
                    BundleFactory.bundleOf(
                        *arrayOf<Pair<String, Any?>>(
                            Pair("item_name", product.title),
                            Pair("item_id", product.productId),
                            Pair("price", unitPrice),
                            Pair("quantity", product.quantity),
                            Pair("item_category", type),
                        ),
                    )
                }.toTypedArray()
                val totalFlow = cartTotals.observeCartTotals()
                // The items are built before the total is awaited, from the cart read above.
                val total = totalFlow.first()
                val amount = (total as Number).toDouble()
                val tracker = viewModel.tracker
                // A missing shipping mode is sent as an empty string.
                val shippingMode = viewModel.settings.getValue() ?: ""
                tracker.track(BeginCheckOut(amount, amount, shippingMode, items))
            }
            10 -> {
                // The delivery eligibility sheet's other restaurants (DeliveryEligibilityViewModel's start): loading
                // while the restaurants around the address that deliver it are fetched, then the list. Written: the
                // first commit's kind 10 does this over another version's view model and flows (SuspendTaskLeftOut.kt);
                // a failed search leaves the list empty.
                val viewModel = firstArg as DeliveryEligibilityViewModel
                viewModel.isLoading.value = true
                val found = runCatching { viewModel.restaurantRepository.fetchEligibleRestaurants(secondArg as Locality) }
                viewModel.localities.value = found.getOrNull()?.value.orEmpty()
                viewModel.isLoading.value = false
            }
            else -> {
                // Handles every caseId that has no branch of its own.
                val state = firstArg as ScrollableState
                val block = secondArg as suspend ScrollScope.() -> Unit
                state.scroll(MutatePriority.UserInput, block)
            }
        }
    }
}
