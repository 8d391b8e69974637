/*
 * Returns a suspend callback adding each given product to the mapper's cart, in list order.
 */
package app.reorder

import app.cartstore.CartStore
import fr.rallelix.mcdplus.domain.cart.CartEntry

internal fun cartAddProductsLambda(
    mapper: ReorderMapper,
): suspend (List<CartEntry.Product>) -> Unit = { products ->
    for (product in products) {
        (mapper.cart as CartStore).addProduct(product, true)
    }
}
