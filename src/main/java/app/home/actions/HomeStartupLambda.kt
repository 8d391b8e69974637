package app.home.actions

import androidx.lifecycle.viewModelScope
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 registers the order poller as a lifecycle observer; any other mode relaunches this class
 * with mode 0.
 */
class HomeStartupLambda(
    val viewModel: HomeViewModel,
    val fragment: HomeFragment,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Ties the order poller to the fragment's lifecycle
            0 -> {
                fragment.lifecycle.addObserver(viewModel.orderPoller)
            }

            // Schedules the registration above on the view model's dispatcher
            else -> {
                // The job belongs to viewModelScope, so it is cancelled with the view model, and
                // this call returns before registration happens.
                // addObserver must run on the main thread: of LazyServices' dispatchers that is
                // getServiceC() (its crossed getter reads serviceA, the main dispatcher).
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher.getServiceC(),
                    block = HomeStartupLambda(viewModel, fragment, 0),
                )
            }
        }
    }
}
