/*
 * Starts a long snapshot of one view. It reads the per-step scroll delay from feature flags, using
 * 0 ms when none is set, creates a session id and passes a SnapshotCaptureLambda to the view's
 * capture call. runCatching catches any exception, cancellation included, and after a yield the
 * failure is handed to the owner's fail method. The Result is returned in either case.
 */
package app.screencapture

import capture.FlaggedBytes
import com.google.common.reflect.h0_2
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import scrolling.CacheEntry
import settings.FeatureFlags
import app.privacy.PreferenceKey2

class SnapshotSessionLambda(
    val ownerContext: h0_2,
    val targetView: CacheEntry,
) : suspend (CoroutineScopeOwner) -> Result<Unit> {

    override suspend fun invoke(
        scope: CoroutineScopeOwner,
    ): Result<Unit> {

        return runCatching {

            val delay = (ownerContext.d as FeatureFlags)
                .getInt(PreferenceKey2.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                .toDuration(DurationUnit.MILLISECONDS)
            // A fresh random id per session, shared by every frame captured within it.
            val sessionId = UUID.randomUUID().toString()

            targetView.capture(
                SnapshotCaptureLambda(
                    scrollIncrementDelay = delay,
                    sessionId = sessionId,
                    targetView = targetView,
                    ownerContext = ownerContext,
                ),
            )

            return@runCatching
        }.onFailure { throwable ->

            CoroutineLauncher.yieldNow()
            (ownerContext.b as FlaggedBytes).fail(throwable)
        }
    }
}
