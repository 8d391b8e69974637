/*
 * Checks for and dispatches onto Android's main thread, and maps ExclusivityReward to its UI
 * model. runOnMainThread runs synchronously when already on the main thread and otherwise posts to
 * the main looper.
 */
package app.ui3

import android.os.Handler
import android.os.Looper
import androidx.core.util.Preconditions
import app.compose.logo.ExclusivityRewardUiModel
import app.rewards.Availability
import app.rewards.ExclusivityReward
import app.rewards.Unavailable

object ThreadUtils {
    @JvmStatic
    fun assertMainThread() {
        Preconditions.checkState(isMainThread, "Not in application's main thread")
    }

    /**
     * Compares the main looper's thread with the current thread by identity.
     */
    @JvmStatic
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread === Thread.currentThread()

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread) {
            runnable.run()
        } else {
            // post returns false when the main looper cannot take the message. checkState then
            // throws IllegalStateException.
            Preconditions.checkState(
                Handler(Looper.getMainLooper()).post(runnable),
                "Unable to post to main thread"
            )
        }
    }

    @JvmStatic
    fun ExclusivityReward.toUiModel(): ExclusivityRewardUiModel = ExclusivityRewardUiModel(
        id = id,
        name = name,
        loyaltyPointsCost = loyaltyPointsCost,
        imageUrl = imageUrl,
        unavailableReason = (availability as? Unavailable)?.reason,
        legalNotice = legalNotice,
        description = description,
        retrievalProcess = retrievalProcess,
        type = type,
        endDate = endDate,
        endRetrievalDate = endRetrievalDate,
    )
}
