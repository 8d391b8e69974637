/*
 * Loads an order once the fragment is created, then reacts to the view model's events once its
 * view exists. An open-catalog event finishes the hosting activity, an open-product event
 * navigates to the product sheet with that product id, and clearing events do nothing.
 */
package fr.rallelix.mcdplus.ui.cart.deeplink

import android.os.Bundle
import android.view.View
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R
import app.ui3.observeEvents
import ui.order.navigation.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartDeepLinkFragment: ComposeFragment(R.layout.fragment_deeplink) {

    private val presenter : OrderViewModel by viewModel()
    override val items get() = listOf(presenter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so loading is not repeated when only the view
        // is recreated.
        presenter.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation follows the view's lifecycle, so it stops when the view is destroyed even if
        // the fragment remains.
        viewLifecycleOwner.observeEvents(presenter) { handleEvent(it) }
    }

    private fun handleEvent(event : OrderEvent) {
        // Events outside HasOrderEvent are dropped here, so the when only has to cover the
        // HasOrderEvent subtypes.
        if (event !is OrderEvent.HasOrderEvent) return
        when (event) {
            is OrderEvent.HasOrderEvent.ClearEvents, OrderEvent.HasOrderEvent.ClearErrorEvent -> Unit
            is OrderEvent.HasOrderEvent.OpenCatalogEvent -> activity?.finish()
            is OrderEvent.HasOrderEvent.OpenProductEvent -> goToProduct(event.productId)
        }
    }

    private fun goToProduct(productId: String) {
        navigate { update(CartDeepLinkFragmentDirections.actionDeepLinkFragmentToProductSheet(productId)) }
    }
}
