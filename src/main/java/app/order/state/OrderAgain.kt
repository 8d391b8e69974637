package app.order.state

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.catalog.navigation.NavigateToCart
import com.md.mcdonalds.gomcdo.R
import app.reorder.cartAddProductsLambda
import app.reorder.restaurantItemsLambda
import app.ui3.observeEvents
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reorder.NavigateToEatTypeChooser

// Written from the callers (the first commit's start of this step, app.ui3.FragmentExtensionsKt.observeOrder, is
// left out: its view model, event observer and job are obfuscated classes that exist nowhere, q5.h_2 kind 14 among
// them). What follows the eat-type choice of an order placed again: the restaurant chosen, the earlier order's
// products go back in the cart, mapped onto that restaurant's catalogue.

/** True while an earlier order waits to be placed again (the order recap's "Order again" left it). */
fun Fragment.hasOrderToRepeat(): Boolean = inject<NavigateToEatTypeChooser>().value.pendingOrder != null

/**
 * Places the pending order again at [restaurant]: the order is taken (the holder goes back to a new order), the
 * restaurant view model's job puts its products in the cart, and once the job says so (ReorderConfirmed, sent by
 * MissingProductsCollector with the products the restaurant does not sell) [then] goes on with the order as a new
 * one at that restaurant does; then the cart opens on the home with the missing products
 * ([CartWithMissingProducts]).
 */
fun Fragment.orderAgainAt(restaurant: Restaurant, then: () -> Unit) {
    val holder = inject<NavigateToEatTypeChooser>().value
    val order = holder.pendingOrder ?: return then()
    holder.pendingOrder = null
    val viewModel: RestaurantViewModel by viewModel()
    observeEvents(viewLifecycleOwner, viewModel) { event ->
        if (event is ReorderConfirmed) {
            findNavController().addOnDestinationChangedListener(CartWithMissingProducts(event.missingProducts))
            then()
        }
    }
    viewModel.launch { orderAgain(viewModel, order, restaurant) }
}

/**
 * The job: the order's products looked up at the restaurant (RestaurantItemsLambda, whose collector maps each item
 * to its cart line), the ones found put in the cart (CartAddProductsLambda), the others reported
 * (MissingProductsCollector). Inferred: a line whose product the restaurant's catalogue did not give back keeps the
 * order's label and no price (the collector's fallback); those are the missing products.
 */
internal suspend fun orderAgain(viewModel: RestaurantViewModel, order: Order, restaurant: Restaurant) {
    val mapper = viewModel.repository
    @Suppress("UNCHECKED_CAST")
    val entries = restaurantItemsLambda(mapper, order)(restaurant).first() as List<CartEntry.Product>
    val (missing, found) = entries.partition { it.unitPrice == 0.0 }
    cartAddProductsLambda(mapper)(found)
    MissingProductsCollector(viewModel)(missing)
}

/**
 * What the first commit does on the job's missing-products event (app.ui.handlers.DispatchFunction kind 4, left out,
 * the observer that app.ui3.FragmentExtensionsKt.observeOrder gives the job as qb0.i_2(4, fragment, order); its
 * MissingProductsEvent is the job's ReorderConfirmed here): the home first, then the cart on top of it, opened with
 * the products the restaurant does not sell (NavigateToCart's missingProducts, which the cart shows as its validation
 * errors). Inferred: it follows once the order has gone on at the restaurant (its catalog shows), so that the cart
 * is the last screen; posted, so that the navigation in progress ends first.
 */
private class CartWithMissingProducts(private val missingProducts: List<*>) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != R.id.catalogFragment) return
        controller.removeOnDestinationChangedListener(this)
        Handler(Looper.getMainLooper()).post {
            controller.navigate(ActionOnlyNavDirections(R.id.navigate_to_home))
            controller.navigate(NavigateToCart(missingProducts.filterIsInstance<CartEntry>().toTypedArray(), null))
        }
    }
}
