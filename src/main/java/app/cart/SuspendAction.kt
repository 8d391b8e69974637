package app.cart

import app.handlers.SpecialEffectsUtil
import app.analytics2.ClearSessionLambda
import app.analytics2.SessionClearLambda
import app.analytics2.SessionCleaner
import app.di.StringFormatter
import app.di4.NetworkFailure
import app.di4.Success
import app.tracking.TextUtilsKt
import app.customer.ConsentHolder
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlinx.coroutines.async
import coroutines.DelayHelper
import fr.rallelix.mcdplus.ui.MainActivity
import logging.Logger

/**
 * Runs one of several suspend actions chosen by kind; receiver, argument and startTime mean
 * something different for each kind.
 */
class SuspendAction(
    private val kind: Int,
    private var startTime: Long,
    private val receiver: Any?,
    private val argument: Any?
) {
    /**
     * A receiver or argument of the wrong type for the kind throws ClassCastException at the cast.
     */
    suspend fun run(): Any? = when (kind) {
        1 -> {
            val owner = receiver as CoroutineScopeOwner
            val cleaner = argument as SessionCleaner
            // Each of the two written clear classes runs its whole clear, so every call below repeats it.
            val clearOrderMobileDestinationsUseCaseLambda = SessionClearLambda(cleaner)
            val clearBasketUseCaseLambda = ClearSessionLambda(cleaner)
            val clearLoyaltyLocalRedemptionsUseCaseLambda = SessionClearLambda(cleaner)
            val clearStandardOrderLocalisationUseCaseLambda = SessionClearLambda(cleaner)
            val clearNfcBundleUseCaseLambda = SessionClearLambda(cleaner)
            val clearSavedOrderUseCaseLambda = SessionClearLambda(cleaner)
            val clearLocalOffersUseCaseLambda = ClearSessionLambda(cleaner)
            val clearRegetUseCaseLambda = SessionClearLambda(cleaner)
            val clearDefaultStoryUseCaseLambda = ClearSessionLambda(cleaner)
            val clearTicketImageUseCaseLambda = ClearSessionLambda(cleaner)
            val clearRetailerFavoriteLambda = ClearSessionLambda(cleaner)
            val clearRetailerNfcRefreshDateUseCaseLambda = SessionClearLambda(cleaner)
            val clearJSBridgesUseCaseLambda = SessionClearLambda(cleaner)
            val clearLocalOffersUseCaseLambda2 = SessionClearLambda(cleaner)
            val clearOrderMobileVouchersUseCaseLambda = SessionClearLambda(cleaner)
            // The passed value is overwritten with the current time, so the logged duration covers
            // only the clears below.
            startTime = System.currentTimeMillis()
            try {
                // All fifteen clears are launched before any is awaited, so they run concurrently
                // and finish in no fixed order.
                CoroutineLauncher.awaitAll(
                    listOf(
                        owner.async { clearOrderMobileDestinationsUseCaseLambda() },
                        owner.async { clearBasketUseCaseLambda() },
                        owner.async { clearLoyaltyLocalRedemptionsUseCaseLambda() },
                        owner.async { clearStandardOrderLocalisationUseCaseLambda() },
                        owner.async { clearNfcBundleUseCaseLambda() },
                        owner.async { clearSavedOrderUseCaseLambda() },
                        owner.async { clearLocalOffersUseCaseLambda() },
                        owner.async { clearRegetUseCaseLambda() },
                        owner.async { clearDefaultStoryUseCaseLambda() },
                        owner.async { clearTicketImageUseCaseLambda() },
                        owner.async { clearRetailerFavoriteLambda() },
                        owner.async { clearRetailerNfcRefreshDateUseCaseLambda() },
                        owner.async { clearJSBridgesUseCaseLambda() },
                        owner.async { clearLocalOffersUseCaseLambda2() },
                        owner.async { clearOrderMobileVouchersUseCaseLambda() }
                    )
                )
            } catch (e: Throwable) {
                // A failure in any clear is logged and swallowed, so the action still completes
                // and logs its duration.
                Logger.e(e, StringFormatter.concat("error during log out : ", e.message))
            }
            Logger.d(TextUtilsKt.concatWithLong(System.currentTimeMillis() - startTime, "logout takes ", " ms"))
        }
        2 -> {
            val activity = receiver as MainActivity
            // Here startTime is the delay length in milliseconds, not a timestamp.
            DelayHelper.delay(startTime)
            if (!activity.splashScreenWaiting) {
                Logger.w(SpecialEffectsUtil.appendLong(startTime, "Remove splashscreen on time out "))
            }
            // Set before the callback runs, so the flag is already true when the callback
            // executes.
            activity.splashScreenWaiting = true
            (argument as () -> Unit).invoke()
        }
        else -> {
            // Covers every kind not matched above. Only a successful raw response yields Success;
            // any other response is mapped to a NetworkFailure.
            val holder = receiver as ConsentHolder
            val result = holder.repository.deleteCustomerVehicle(argument as String, startTime)
            if (result.raw().isSuccessful) {
                Success(null)
            } else {
                val error = ConsentHolder.mapError(holder, result)
                NetworkFailure(error)
            }
        }
    }
}
