package app.resolve

import app.analytics2.Analytics
import app.di4.GenericFailure
import app.di4.Result2
import app.marketing.consent.SelsaVelRepository
import lookup.Lookup
import user.AuthenticatedUser

class Resolver(private val client: Analytics, private val lookup: Lookup) {
    suspend fun resolve(): Result2<*> {
        // Anything but an authenticated user fails before the lookup runs.
        val user = client.getCurrentUser() as? AuthenticatedUser ?: return GenericFailure(IllegalStateException())
        // lookup must be a SelsaVelRepository or this cast throws; a null result also
        // becomes a failure.
        return (lookup as SelsaVelRepository).resolveMarketingConsent(user.id)
            ?: GenericFailure(IllegalStateException())
    }
}
