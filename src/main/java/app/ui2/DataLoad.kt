package app.ui2

import app.concurrency.ErrorHandlingViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Runs a screen's data load [block] like [ErrorHandlingViewModel.launch], except that a failure is first
 * wrapped by [wrapError] (the callers pass the screen's exception factory: the account screen's
 * LoadingExceptionFactory gives an AccountExceptions.LoadingException, StartupActions kind 1 a
 * WrappedNetworkException), so the view model's onError can tell a failed load apart and offer a retry.
 * Cancellation is passed on unwrapped, as the base ignores it.
 */
fun ErrorHandlingViewModel.launchDataLoad(
    wrapError: (Throwable) -> Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw wrapError(e) as Exception
        }
    }
}
