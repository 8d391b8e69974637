// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDialogFragment.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDialogFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 4a361ae3, 3dfaced0.
package fr.rallelix.mcdplus.ui.restaurants
import components.collectUiState
import restaurantitem.RestaurantItemContent
internal class RestaurantDialogFragment : ComposeDialogFragment(3) {
    private val viewModel by viewModel<PickRestaurantsViewModel>()
    override fun Screen() {
        val uiState = viewModel.collectUiState()
    }
}
