/*
 * Bundles four cart-recap callbacks into one function object, chosen by kind: read the current
 * back stack entry, navigate up, return to the catalog, or launch a CallbackRegistry on the
 * fragment's cart view model. Only kind 0 returns a meaningful value. Kinds 1, 2 and any other
 * value return Unit.
 */
package app.cart3

import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.cart.CartRecapFragment

class CartRecapAction(val fragment: CartRecapFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Current back stack entry, or the fragment itself when there is none
                return fragment.findNavController().currentBackStackEntry ?: fragment
            }
            1 -> {
                fragment.findNavController().navigateUp()
            }
            2 -> {
                val navController = fragment.findNavController()
                // Pop every catalog entry, then open the catalog unless it is already shown
                while (true) {
                    try {
                        navController.getBackStackEntry(R.id.catalogFragment)
                    } catch (e: Exception) {
                        val destination = navController.currentDestination
                        if (destination == null || destination.id != R.id.catalogFragment) {
                            navController.navigate(R.id.catalogFragment, null, null, null)
                        }
                        return Unit
                    }
                    navController.popBackStack(R.id.catalogFragment, true)
                }
            }
            else -> {
                val cartViewModel = fragment.cartViewModel
                cartViewModel.launch(CallbackRegistry(cartViewModel, null, 0))
            }
        }
        return Unit
    }
}
