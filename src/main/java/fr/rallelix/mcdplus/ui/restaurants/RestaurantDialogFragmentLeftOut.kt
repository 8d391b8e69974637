// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDialogFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDialogFragment.kt (built) edited so that it compiles: the view model under another version's name
// (PickRestaurantsViewModel exists nowhere; ViewModelCreator kind 23 makes the restaurants screen's
// RestaurantsViewModel), components.collectUiState (exists nowhere), the base's constructor in the $default mask
// form. The commits that changed the file give the proof for each: 4a361ae3, 3dfaced0.
package fr.rallelix.mcdplus.ui.restaurants
import components.collectUiState
internal class RestaurantDialogFragment : ComposeDialogFragment(3) {
    private val viewModel by viewModel<PickRestaurantsViewModel>()
    override fun Screen() {
        val uiState = viewModel.collectUiState()
    }
}
