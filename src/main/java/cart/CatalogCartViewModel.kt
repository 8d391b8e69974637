package cart

import app.store.CartStore
import app.ui3.EventPresenter
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.ui.catalog.CartEvent

/**
 * The catalog's cart presenter (CatalogFragment's cartPresenter). Written (it exists nowhere) from the fragment: its
 * events are CartEvent, and [clearCart] is the catalog's clear-cart action. Inferred: clearing empties the cart the
 * app keeps (app.store.CartStore, which also saves it).
 */
class CatalogCartViewModel(private val cart: CartContract) : EventPresenter<CartEvent>() {

    fun clearCart() = (cart as CartStore).updateCart(Cart())
}
