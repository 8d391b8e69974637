/*
 * Sets the cart's donation by writing a copy of the current cart, with that donation, to the
 * store.
 */
package app.cart

import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.cart.Donation
import app.store.CartStore

class DonationUpdater(val cartRepository: CartContract) {
    fun applyDonation(donation: Donation) {
        val store = cartRepository as CartStore
        store.updateCart(store.cart.copy(donation = donation))
    }
}
