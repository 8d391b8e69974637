package app.dispatch6

import io.didomi.sdk.Didomi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The consent SDK's readiness as the consent provider (app.consent3.DidomiConsentProvider) awaits it:
 * awaitDidomiReady suspends until the SDK says it is ready (its onReady callback) and gives the SDK back.
 */
object DidomiSupport {
    suspend fun awaitDidomiReady(didomi: Didomi): Didomi = suspendCancellableCoroutine { continuation ->
        didomi.onReady { if (continuation.isActive) continuation.resume(didomi) }
    }
}
