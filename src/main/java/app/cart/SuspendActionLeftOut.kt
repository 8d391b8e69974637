// Left out of the build (build/left-out.txt): the first commit's lines that the built SuspendAction.kt no longer
// holds (74 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SuspendAction.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 648f2f4c, 3752b696,
// b7e87e36, 960aaef6, 60345975, e24a10b9, c55cd79b, 4422f0fe.
// What was dropped, and the proof: SuspendAction is an R8-merged class. Kind 3 is Compose's animate-content-size
// step: its only creator, app.ui.animation2.LookaheadSizeNode, is a copy of that library node (a repeat, not
// built), so it counts as created nowhere; kind 4 is library code created by no project file. Kind 1 (the logout's
// clears) is created by no project file. Two versions of one piece: kind 1 built one clear lambda per store,
// SessionClearLambda(cleaner, null, k), while the first commit's SessionClearLambda/ClearSessionLambda take the
// cleaner alone and clear all their stores (SessionCleaner runs SessionClearLambda(cleaner) once, the whole clear).
package app.cart
import app.ui2.NavigationUtils
import app.analytics2.ClearSessionLambda
import app.analytics2.SessionClearLambda
import app.analytics2.SessionCleaner
import app.tracking.TextUtilsKt
import app.ui.animation2.AnimData
import app.ui.animation2.LookaheadSizeNode
import app.coroutine.tasks.HttpResponse2
import app.ui.animation2.Size2
import coroutines.CoroutineScopeOwner
import app.logging.Logger3
import v3.TimeUtil
class SuspendAction(
) {
    suspend fun run(): Any? = when (kind) {
        1 -> {
            val owner = receiver as CoroutineScopeOwner
            val cleaner = argument as SessionCleaner
            val clearOrderMobileDestinationsUseCaseLambda = SessionClearLambda(cleaner, null, 4)
            val clearBasketUseCaseLambda = ClearSessionLambda(cleaner, null, 2)
            val clearLoyaltyLocalRedemptionsUseCaseLambda = SessionClearLambda(cleaner, null, 5)
            val clearStandardOrderLocalisationUseCaseLambda = SessionClearLambda(cleaner, null, 6)
            val clearNfcBundleUseCaseLambda = SessionClearLambda(cleaner, null, 7)
            val clearSavedOrderUseCaseLambda = SessionClearLambda(cleaner, null, 8)
            val clearLocalOffersUseCaseLambda = ClearSessionLambda(cleaner, null, 3)
            val clearRegetUseCaseLambda = SessionClearLambda(cleaner, null, 9)
            val clearDefaultStoryUseCaseLambda = ClearSessionLambda(cleaner, null, 4)
            val clearTicketImageUseCaseLambda = ClearSessionLambda(cleaner, null, 0)
            val clearRetailerFavoriteLambda = ClearSessionLambda(cleaner, null, 1)
            val clearRetailerNfcRefreshDateUseCaseLambda = SessionClearLambda(cleaner, null, 0)
            val clearJSBridgesUseCaseLambda = SessionClearLambda(cleaner, null, 1)
            val clearLocalOffersUseCaseLambda2 = SessionClearLambda(cleaner, null, 2)
            val clearOrderMobileVouchersUseCaseLambda = SessionClearLambda(cleaner, null, 3)
            // The passed value is overwritten with the current time, so the logged duration covers
            // only the clears below.
            startTime = System.currentTimeMillis()
            try {
                // All fifteen clears are launched before any is awaited, so they run concurrently
                // and finish in no fixed order.
                CoroutineLauncher.awaitAll(
                    listOf(
                        NavigationUtils.launchAndCollect(owner, clearOrderMobileDestinationsUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearBasketUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearLoyaltyLocalRedemptionsUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearStandardOrderLocalisationUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearNfcBundleUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearSavedOrderUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearLocalOffersUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearRegetUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearDefaultStoryUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearTicketImageUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearRetailerFavoriteLambda),
                        NavigationUtils.launchAndCollect(owner, clearRetailerNfcRefreshDateUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearJSBridgesUseCaseLambda),
                        NavigationUtils.launchAndCollect(owner, clearLocalOffersUseCaseLambda2),
                        NavigationUtils.launchAndCollect(owner, clearOrderMobileVouchersUseCaseLambda)
                    )
                )
            } catch (e: Throwable) {
                // A failure in any clear is logged and swallowed, so the action still completes
                // and logs its duration.
                Logger3.logger.error(e, StringFormatter.concat("error during log out : ", e.message))
            }
            Logger3.logger.debug(TextUtilsKt.concatWithLong(System.currentTimeMillis() - startTime, "logout takes ", " ms"))
        }
        2 -> {
            if (!activity.splashScreenWaiting) {
                Logger3.logger.warn(SpecialEffectsUtil.appendLong(startTime, "Remove splashscreen on time out "))
            }
        }
        3 -> {
            val lookahead = argument as LookaheadSizeNode
            val animData = receiver as AnimData
            val anim = animData.anim
            // Here startTime carries the target value passed to Size2.
            anim.animateTo(Size2(startTime), lookahead.animSpec)
            Unit
        }
        4 -> {
            val owner = receiver as CoroutineScopeOwner
            val function = (argument as HttpResponse2).action
            // Here startTime is handed to the action wrapped in TimeUtil.
            function(owner, TimeUtil(startTime))
            Unit
        }
        else -> {
            if (result.raw.isSuccessful) {
            } else {
            }
        }
    }
}
