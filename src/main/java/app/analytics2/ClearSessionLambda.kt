package app.analytics2

import app.logging.Logger as AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * One of the five suspending clears of a logout, chosen by [kind] (0-4, in the order
 * SessionCleaner.clearAllCaches runs them). Logout launches each kind as its own coroutine
 * (SuspendAction kind 1), so this is the coroutine body taking the scope; the continuation
 * argument of its constructor is always null.
 */
class ClearSessionLambda(
    private val cleaner: SessionCleaner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::clear.startCoroutineUninterceptedOrReturn(completion)

    suspend fun clear() {
        val c = cleaner
        when (kind) {
            0 -> {
                AppLog.debug("clear user info")
                c.userInfoStore.customerService.clearUserInfo()
            }

            1 -> {
                AppLog.debug("clear wallet cards cache")
                c.walletCardStore.walletCardRepository.clearCache()
            }

            2 -> c.deviceRegistrar.clearCart()
            3 -> c.cardCache.clearToken()
            else -> c.notificationCache.sync()
        }
    }
}
