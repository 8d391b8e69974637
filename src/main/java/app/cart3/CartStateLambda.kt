/*
 * Runs one of three suspend actions on a view model picked by kind, reads that view model's
 * current store state, and replies through sendAction. The owner is cast to the type that matches
 * kind, so a mismatched pair throws ClassCastException when invoked.
 */
package app.cart3

import app.events.CartTipsClick
import app.home.actions.Loaded as LoadedHomeState
import app.home.actions.MembershipAvailable
import app.home.actions.MembershipUnavailable
import app.restaurants2.FiltersBadge
import app.restaurants2.FiltersUpdated
import app.restaurants2.Loaded
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel

// kind 0: cart tips product, kind 1: restaurant filters count (state), other: home membership check
internal class CartStateLambda(private val kind: Int, private val owner: Any?, private val state: Int = 0) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> runCart(owner as CartViewModel)
            1 -> runRestaurants(owner as RestaurantsViewModel)
            else -> runHome(owner as HomeViewModel)
        }
    }

    private suspend fun runCart(vm: CartViewModel) {
        val state = vm.stateStore.state as? CartState ?: return
        // Tips are handled only while the cart is empty; a non-empty cart or missing tips ends the
        // call with no event or navigation.
        if (!state.cart.isEmpty()) return
        val tips = state.cartProductTips ?: return
        vm.eventChannel.trackEvent(CartTipsClick)
        vm.sendAction(CatalogNavigation(vm.choiceResolver.resolveCatalogProduct(tips.catalogProduct, null, false).first))
    }

    private suspend fun runRestaurants(vm: RestaurantsViewModel) {
        val loaded = vm.stateStore.state as? Loaded
        if (loaded != null) {
            // The count is stored before FiltersUpdated is sent, so handlers of that action see
            // it. FiltersBadge is sent either way; for example, state 3 sends FiltersBadge(3) even
            // when the state is not Loaded.
            vm.setState(loaded.copy(nbFilters = state))
            vm.sendAction(FiltersUpdated)
        }
        vm.sendAction(FiltersBadge(state))
    }

    private suspend fun runHome(vm: HomeViewModel) {
        val state = vm.stateStore.state as? LoadedHomeState ?: return
        val restaurantId = state.favoriteRestaurant?.id
        // A null or empty favourite restaurant id gives MembershipUnavailable without calling the
        // loyalty use case.
        if (restaurantId.isNullOrEmpty()) {
            vm.sendAction(MembershipUnavailable)
            return
        }
        val hasMembership = vm.loyaltyUseCase.hasMembershipAtRestaurant(restaurantId)
        if (hasMembership) {
            vm.sendAction(MembershipAvailable)
        } else {
            vm.sendAction(MembershipUnavailable)
        }
    }
}
