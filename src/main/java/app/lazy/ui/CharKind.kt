package app.lazy.ui

import app.home.actions.CartCleared
import kotlin.jvm.internal.Ref

/**
 * The change-restaurant confirmation's event observer, kind 2, the one kind any file creates
 * (RestaurantViewBinder, on ExceptionSuppressingHandler's events). Written: the class
 * exists nowhere. Inferred from its creator and the events: once the cart is cleared (CartCleared,
 * which ConfirmRestaurantLambda kind 0 sends after LogoutCleaner.clearCart) it runs the pending action
 * that app.navigation4.ComposeLambda's ShowClearCartConfirmationDialog branch stored in the shared ref.
 */
class CharKind(private val pendingAction: Ref.ObjectRef<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            2 -> if (event is CartCleared) (pendingAction.element as () -> Any?).invoke()
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
