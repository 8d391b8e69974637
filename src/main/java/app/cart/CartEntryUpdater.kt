/*
 * Applies an edited cart entry to the store. A quantity of zero or below removes the entry by id.
 * A product is updated in place. An offer bundle replaces the bundle with the same offer ref, and
 * then the whole cart is written back.
 */
package app.cart

import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.cart.CartEntry
import app.store.CartStore

class CartEntryUpdater(val cartRepository: CartContract) {
    fun updateEntry(cartEntry: CartEntry) {
        if (cartEntry.quantity <= 0) {
            (cartRepository as CartStore).removeEntry(cartEntry.id)
        } else {
            val store = cartRepository as CartStore
            when (cartEntry) {
                is CartEntry.Product -> store.updateProduct(cartEntry, false)
                is CartEntry.OfferEntriesBundle -> {
                    val offerBundles = store.cart.offerBundles
                    val list = ArrayList<CartEntry.OfferEntriesBundle>(offerBundles.size)
                    for (bundle in offerBundles) {
                        val ref = bundle.productOffer.ref
                        // Keeps the list order; every bundle with a matching ref becomes this
                        // entry.
                        list.add(if (ref == cartEntry.productOffer.ref) cartEntry else bundle)
                    }
                    store.updateCart(store.cart.copy(offerBundles = list))
                }
            }
        }
    }
}
