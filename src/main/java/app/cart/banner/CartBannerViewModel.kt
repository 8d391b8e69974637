package app.cart.banner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.cart.CartFlowProvider
import app.cart.CartObserver
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import dallebex.DalleBexProvider2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The cart banner of MainActivity: its state is a [CartBannerState] with the cart's quantity (the
 * products' and offers' total quantity) and price (the cart's total), set again whenever either
 * changes. MainActivity shows the banner over the tabs while the cart holds something
 * (MainActivityHandler type 4, NavigationDestinationListener). Errors get the default handling.
 * [cartTotals], [tracker] and [settings] are what the banner's click reads to track the start of checkout
 * (ClickHandler 5, SuspendTask kind 25).
 */
class CartBannerViewModel(
    handle: SavedStateHandle,
    cartFlowProvider: CartFlowProvider,
    val cartTotals: CartObserver,
    val tracker: AnalyticsTracker,
    val settings: DalleBexProvider2,
) : ErrorHandlingViewModel(handle) {

    init {
        @Suppress("UNCHECKED_CAST")
        val quantities = cartFlowProvider.observeCartEvents() as Flow<Number>
        @Suppress("UNCHECKED_CAST")
        val totals = cartTotals.observeCartTotals() as Flow<Number>
        viewModelScope.launch {
            combine(quantities, totals) { quantity, total ->
                CartBannerPairLambda.cartBannerPairLambda(quantity.toInt(), total.toDouble())
            }.collect { (cartCount, cartPrice) ->
                setState(CartBannerState(cartCount, cartPrice))
            }
        }
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
