/*
 * Counts cart items as the sum of the product entry quantities plus the offer bundle quantities.
 */
package fr.rallelix.mcdplus.domain.cart

class TotalQuantityFunction() {

    suspend operator fun invoke(cart: fr.rallelix.mcdplus.domain.cart.Cart): Int {
        val productQuantity = cart.productEntries.sumOf { it.quantity }
        val offerQuantity = cart.offerBundles.sumOf { it.quantity }
        return productQuantity + offerQuantity
    }
}
