/*
 * Clears cart and app state at logout. It runs three jobs at the same time on a dispatcher taken
 * from the lazy services and waits for all of them. Any throwable from the jobs is logged and not
 * rethrown, and the elapsed time is logged in both cases.
 */
package app.cart

import app.di.StringFormatter
import app.lookup.LookupCache
import app.loyalty.SyncCoordinator
import app.register.LazyServices
import app.tracking.TextUtilsKt
import coroutines.CoroutineLauncher
import app.flow.DispatchSuspendLambda
import fr.rallelix.mcdplus.domain.cart.CartContract
import logging.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutCleaner(
    val dispatchers: LazyServices,
    val cartRepository: CartContract,
    val preferences: LookupCache,
    val sessionStore: SyncCoordinator
) {
    suspend fun clearCart() {
        withContext(dispatchers.getServiceB()) {
            val start = System.currentTimeMillis()
            try {
                Logger.d("clear cart")
                // All three jobs are started before the wait begins, so the resets overlap.
                CoroutineLauncher.awaitAll(
                    listOf(
                        launch { CartResetAction.ResetCart.run(this@LogoutCleaner) },
                        launch { CartResetAction.ResetApp.run(this@LogoutCleaner) },
                        CoroutineLauncher.launch(this, null, null, DispatchSuspendLambda(this@LogoutCleaner, null, 9))
                    )
                )
            } catch (e: Throwable) {
                Logger.e(e, StringFormatter.concat("error during log out : ", e.message))
            }
            // The time is measured from before the jobs start, so it also covers runs that failed.
            Logger.d(TextUtilsKt.concatWithLong(System.currentTimeMillis() - start, "clear cart takes ", " ms"))
        }
    }
}
