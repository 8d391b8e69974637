package common.lambdas

import timber.log.Timber

/**
 * The error handler that RestaurantsViewModel.searchRestaurants gives launchCatching, in the form of its one
 * creation (kind 23): it logs the failure, which the view model's own error handling has already dealt with.
 */
class DefaultErrorHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
