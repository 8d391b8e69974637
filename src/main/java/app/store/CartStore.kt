package app.store

import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The cart: the current [Cart] and its flow ([cartState]), kept in memory and saved under the
 * preferences' cart key on each change. Koin builds it from the app scope and the preferences store
 * (app.di DefinitionFactory2 kind 17); its readers get it as a [CartContract] and cast it.
 *
 * Written (no class of this role in the project) with the members its readers use: [cartState]
 * (CartFlowProvider, CartObserver, SuspendTask), [cart] (CartSnapshotProvider, DonationUpdater,
 * CartResetAction), [updateCart], [removeEntry] and [preferencesStore] (CartResetAction clears the
 * saved cart through it).
 * Inferred: the cart starts empty and the saved cart is read back once at creation (the
 * constructor's scope has no other use; CartResetAction's "the stored cart entry is removed too"
 * says the cart is saved); a change made before that read ends wins over the saved cart.
 */
class CartStore(
    scope: CoroutineScope,
    val preferencesStore: AppPreferencesStore,
) : CartContract {

    @JvmField
    val cartState = MutableStateFlow(Cart())

    val cart: Cart
        get() = cartState.value

    init {
        scope.launch {
            val saved = preferencesStore.cartFlow.first() ?: return@launch
            cartState.compareAndSet(Cart(), saved)
        }
    }

    fun updateCart(cart: Cart) {
        cartState.value = cart
        preferencesStore.updateData(AppPreferencesStore.CART, cart)
    }

    /** Removes the product entry or offer bundle with this id. */
    fun removeEntry(id: String) {
        val current = cart
        updateCart(
            current.copy(
                productEntries = current.productEntries.filter { it.id != id },
                offerBundles = current.offerBundles.filter { it.id != id },
            ),
        )
    }
}
