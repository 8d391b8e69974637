// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsFragment.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantsFragment.kt edited
// so that it compiles (it is built now). The commits that changed the file give the proof for each: 0fc6448e,
// 15e00707, 3ffbf918.
package fr.rallelix.mcdplus.ui.restaurants
import common.observeEvents
import common.observeState
import core.setAppContent
class RestaurantsFragment : ComposeFragment(R.layout.fragment_restaurants), ViewModelsHost {
    private val restaurantsViewModel: RestaurantsViewModel by viewModel { parametersOf(args.mode) }
    private fun navigateToDetail(ref: String) {
    }
}
