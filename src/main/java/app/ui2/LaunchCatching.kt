package app.ui2

import app.concurrency.ErrorHandlingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Runs [block] in [viewModel]'s scope; a failure goes first to the view model's error handling (its onError),
 * then to [onError]. Written from its caller's form (RestaurantsViewModel.searchRestaurants).
 */
fun launchCatching(
    viewModel: ErrorHandlingViewModel,
    onError: (Throwable) -> Unit,
    block: suspend (CoroutineScope) -> Unit,
): Job = viewModel.scope.launch {
    try {
        block(this)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        viewModel.handleError(exception, viewModel.stateStore.state)
        onError(exception)
    }
}
