/*
 * Reports refresh-orders failures to the home view model.
 */
package fr.rallelix.mcdplus.ui.home

import java.util.concurrent.CancellationException

class RefreshOrdersErrorHandler(
    private val viewModel: HomeViewModel,
) {

    suspend fun handle(cause: Throwable) {
        // Kotlin coroutine cancellation throws this type, so cancelled refreshes are not reported.
        if (cause is CancellationException) return

        viewModel.handleException(HomeException.RefreshOrdersException(cause), viewModel.stateStore.state)
    }
}
