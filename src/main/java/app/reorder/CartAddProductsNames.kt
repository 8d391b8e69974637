package app.reorder

import app.cartstore.CartStore
import fr.rallelix.mcdplus.domain.cart.CartEntry

// Beside CartAddProductsLambda: the cart member it calls, which the app's cart (app.store.CartStore) lacks.

/**
 * Puts [product] in the cart (written from its one caller, which adds each product of an earlier order in turn).
 * Inferred: a line that is the same product (CartEntry.isSame) takes the added units, as the product page's
 * confirm does. The second argument is true at the one call and shows no other use: it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun CartStore.addProduct(product: CartEntry.Product, fromReorder: Boolean) {
    val current = cart
    val same = current.productEntries.firstOrNull { it.isSame(product) }
    val entries = if (same == null) current.productEntries + product
    else current.productEntries.map { if (it === same) it.increasedQuantityBy(product.quantity) else it }
    updateCart(current.copy(productEntries = entries))
}
