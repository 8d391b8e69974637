/*
 * Compose catalog screen holding view models for the catalog, its product list, the cart and the
 * order footer, plus an injected sheet behaviour object. Once the view exists it subscribes to the
 * product, cart and footer event streams. Only a product click is acted on, by handing the product
 * to the catalog view model; every other event is ignored. The content is CatalogScreen, whose
 * cart click leads to delivery location selection and whose clear-cart action calls the cart view
 * model directly.
 */
package fr.rallelix.mcdplus.ui.catalog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import cart.CatalogCartViewModel
import app.catalog.navigation.CatalogFragmentArgs
import app.catalog.navigation.CatalogScreen
import footer.OrderFooterHost
import footer.OrderFooterViewModel
import app.ui3.observeEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import products.CatalogProductsViewModel
import products.navigateToDeliveryLocationSelection

class CatalogFragment : ComposeScreenFragment(), OrderFooterHost {

    /**
     * Navigation arguments, read from the fragment's arguments bundle on first access.
     */
    private val viewModeldelegate by navArgs<CatalogFragmentArgs>()
    val catalogViewModel by viewModel<CatalogViewModel>()
    val productsPresenter: CatalogProductsViewModel by viewModel()
    private val cartPresenter: CatalogCartViewModel by viewModel()
    private val footerPresenter : OrderFooterViewModel by viewModel()
    /**
     * inject gives a plain Koin dependency rather than a view model scoped to this fragment.
     */
    private val sheetPresenter : SheetBehaviorViewModel by inject()
    /**
     * catalogViewModel and sheetPresenter are not part of items.
     */
    override val items get() = listOf(productsPresenter, cartPresenter, footerPresenter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subscription is bound to viewLifecycleOwner, so it ends with the view rather than
        // the fragment.
        viewLifecycleOwner.observeEvents(productsPresenter) { handleCatalogEvent(it) }
        viewLifecycleOwner.observeEvents(cartPresenter) { handleCartEvent(it) }
        viewLifecycleOwner.observeEvents(footerPresenter) { handleFooterEvent(it) }
    }

    private fun handleCatalogEvent(event : CatalogProductsEvents) {
        // Events outside HasCatalogProductsEvent are dropped before the when.
        if (event !is CatalogProductsEvents.HasCatalogProductsEvent) return
        when(event){
            is CatalogProductsEvents.HasCatalogProductsEvent.ClickOnProductEvent -> catalogViewModel.clickOnProduct(event.product)
            is CatalogProductsEvents.HasCatalogProductsEvent.ClearEvents, CatalogProductsEvents.HasCatalogProductsEvent.ClearErrorEvent -> Unit
        }
    }

    private fun handleCartEvent(event : CartEvent) {
        if (event !is CartEvent.HasCartEvent) return
        // Cart clicks are received but ignored here; the cart action in Screen goes through
        // navigateToDeliveryLocationSelection instead.
        when (event) {
            is CartEvent.HasCartEvent.ClickOnCartEvent -> Unit
            is CartEvent.HasCartEvent.ClearEvents, CartEvent.HasCartEvent.ClearErrorEvent -> Unit
        }
    }

    private fun handleFooterEvent(event : OrderFooterEvent) {
        if (event !is OrderFooterEvent.HasOrderFooterEvent) return
        // Footer navigation events are likewise received and left without action.
        when(event) {
            is OrderFooterEvent.HasOrderFooterEvent.ClearEvents, OrderFooterEvent.HasOrderFooterEvent.ClearErrorEvent -> Unit
            is OrderFooterEvent.HasOrderFooterEvent.GoToMenuEvent -> Unit
            is OrderFooterEvent.HasOrderFooterEvent.GoToOrderEvent -> Unit
        }
    }

    @Composable
    override fun Screen() {
        // cartClick is a reference bound to this fragment, and clearCartClick is bound to this
        // cartPresenter instance.
        CatalogScreen(
            catalogProductsViewModel = productsPresenter,
            catalogViewModel = catalogViewModel,
            cartClick = this::navigateToDeliveryLocationSelection,
            clearCartClick = cartPresenter::clearCart
        )
    }
}
