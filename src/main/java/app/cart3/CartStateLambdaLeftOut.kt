// Left out of the build (build/left-out.txt): the first commit's lines that CartStateLambda.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartStateLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48,
// 13e44594, 8bb6643b, b53a189f.
package app.cart3
import app.home.actions.LoadedHomeState
internal class CartStateLambda(private val kind: Int, private val owner: Any?, private val state: Int = 0) {
    private suspend fun runCart(vm: CartViewModel) {
        vm.sendAction(CatalogNavigation(vm.productNavigation.getProductDirections(tips.catalogProduct, null, false).first))
    }
    private suspend fun runRestaurants(vm: RestaurantsViewModel) {
        if (loaded != null) {
            vm.updateState(loaded.copy(nbFilters = state))
        }
    }
}
