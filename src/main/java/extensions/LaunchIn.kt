package extensions

import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.ui3.observeFragmentState

/**
 * Renders each state of [viewModel] on the fragment's view while the view lives (the staff card's call, in
 * onViewCreated). Written from that call: it hands on to the project's fragment state observer.
 */
fun Fragment.launchIn(viewModel: ErrorHandlingViewModel, onState: (UiState?) -> Unit) =
    observeFragmentState(this, viewModel, onState)
