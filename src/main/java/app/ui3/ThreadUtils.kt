package app.ui3

import android.os.Handler
import android.os.Looper
import app.network4.Preconditions
import app.compose.logo.ExclusivityRewardUiModel
import app.rewards.Availability
import app.rewards.ExclusivityReward

object ThreadUtils {
    @JvmStatic
    fun assertMainThread() {
        // Fails with the given message when called off the main thread.
        Preconditions.checkState("Not in application's main thread", isMainThread)
    }

    @JvmStatic
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread === Thread.currentThread()

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread, the runnable runs synchronously before this returns. Otherwise it is
        // posted and runs later, and a failed post fails the check.
        if (isMainThread) {
            runnable.run()
        } else {
            Preconditions.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(runnable)
            )
        }
    }

    @JvmStatic
    fun ExclusivityReward.toUiModel(): ExclusivityRewardUiModel = ExclusivityRewardUiModel(
        id = id,
        name = name,
        loyaltyPointsCost = loyaltyPointsCost,
        imageUrl = imageUrl,
        unavailableReason = (availability as? Availability.Unavailable)?.reason,
        legalNotice = legalNotice,
        description = description,
        retrievalProcess = retrievalProcess,
        type = type,
        endDate = endDate,
        endRetrievalDate = endRetrievalDate,
    )
}
