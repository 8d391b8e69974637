/*
 * Defines two reset steps that run against a LogoutCleaner. ResetCart empties the cart's first two
 * lists and removes the stored cart preference, while ResetApp clears all preferences.
 */
package app.cart

import app.store.CartStore

import app.storage2.AppPreferencesStore

enum class CartResetAction {
    ResetCart {
        override fun run(cleaner: LogoutCleaner) {

            (cleaner.cartRepository as CartStore).run {
                updateCart(
                    cart.copy(
                        emptyList(),
                        emptyList()
                    )
                )
                preferencesStore.remove(AppPreferencesStore.CART)
            }
        }
    },
    ResetApp(){
        override fun run(cleaner: LogoutCleaner) {
            cleaner.preferences.clear()
        }
    };

     abstract fun run(cleaner: LogoutCleaner)
}
