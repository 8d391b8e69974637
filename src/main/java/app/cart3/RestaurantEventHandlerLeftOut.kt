// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantEventHandler.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantEventHandler.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 363dce48, ef110e3b, e17e8398, 3dfaced0.
package app.cart3
import app.common.ext.toUiModel
import fr.rallelix.mcdplus.domain.news.News
class RestaurantEventHandler(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                cartViewModel.runEffect(ActionEffectCoroutine(11, cartViewModel, null, boolean))
            }
            3 -> {
                HashUtils.navigateGlobal(
                )
            }
            6 -> {
                restaurantsViewModel.runEffect(SearchInputCoroutine(restaurantSearchFilters, restaurantsViewModel, null, 21))
            }
            8 -> {
                restaurantsViewModel.runEffect(SearchInputCoroutine(string3, restaurantsViewModel, null, 20))
                restaurantsViewModel.runEffect(ObserveRestaurantsCoroutine(restaurantsViewModel, string3, null))
            }
        }
    }
}
