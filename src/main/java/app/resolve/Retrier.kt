package app.resolve

import app.analytics2.Analytics
import app.di4.GenericFailure
import app.di4.Result2
import app.marketing.consent.SelsaVelRepository
import lookup.Lookup
import user.AuthenticatedUser

class Retrier(
    val client: Analytics,
    private val lookup: Lookup
) {
    suspend fun resolveWithRetry(retry: Boolean): Result2<*> {
        // Anything but an authenticated user fails before the lookup runs.
        val user = client.getCurrentUser() as? AuthenticatedUser ?: return GenericFailure(IllegalStateException())
        // retry is passed through unchanged; lookup must be a SelsaVelRepository or the
        // cast throws.
        return (lookup as SelsaVelRepository).updateAndLookupMarketingConsent(user.id, retry)
            ?: GenericFailure(IllegalStateException())
    }
}
