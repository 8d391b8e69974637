/*
 * Binds the view-lifecycle event streams of two handlers on a fragment. Both observers share one
 * mutable reference to a PermissionFunction0 built from the favorite handler.
 */
package app.restaurant.dallebex

import androidx.fragment.app.Fragment
import app.lazy.ui.CharKind
import app.navigation4.ComposeLambda
import app.providers.ServiceCaller
import app.home.actions.ExceptionSuppressingHandler
import app.ui3.observeEvents
import kotlin.jvm.internal.Ref
import permission.ui.PermissionFunction0

object RestaurantViewBinder {
    fun bindViewModels(
        fragment: Fragment,
        favoriteRestaurantViewModel: CheckoutHandler,
        confirmClearCartViewModel: ExceptionSuppressingHandler,
        restaurantsFragmentSupplier: Any = ServiceCaller(14),
    ) {
        // The Ref is captured by both observer lambdas, so a reassignment of its element is seen
        // by each of them.
        val ref = Ref.ObjectRef<PermissionFunction0>()
        ref.element = PermissionFunction0(favoriteRestaurantViewModel, 20)
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Observation is scoped to the view lifecycle owner, so events stop being collected when
        // the fragment's view is destroyed.
        observeEvents(
            viewLifecycleOwner,
            favoriteRestaurantViewModel,
            ComposeLambda(fragment, restaurantsFragmentSupplier, ref, 22),
        )
        val viewLifecycleOwner1 = fragment.viewLifecycleOwner
        // Reads viewLifecycleOwner again, which returns the same owner as before.
        observeEvents(viewLifecycleOwner1, confirmClearCartViewModel, CharKind(ref, 2))
    }
}
