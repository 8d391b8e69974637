// Left out of the build (build/left-out.txt): the first commit's lines that FilterFragment.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: the import named a package that does not
// exist (3dfaced0); the other three are the base's other form: the built StatefulComposeFragment takes no type
// argument or insets flag, holds the view model as its abstract `viewModel`, and observes its `items` property.
package fr.rallelix.mcdplus.ui.restaurants.filter
import viewmodel.BaseViewModel
class FilterFragment : StatefulComposeFragment<SerializableUiState>(applyWindowInsets = false) {
    private val viewModel by viewModel<FacilitiesViewModel>()
    override fun items(): BaseViewModel = viewModel
}
