/*
 * Changes a customer's opt-in for one consent channel and reports the outcome as a Result2.
 * updateOptIn sends the change through CustomerRepository, re-reads the customer through
 * fetchState, and only after both succeed forwards an e-mail change to Braze.
 */
package app.consent

import app.braze3.AttributeKey
import app.braze3.BrazeProvider
import app.braze3.BrazeUserAttributeUpdater
import app.customer.CustomerRepository
import app.analytics2.UserUpdateInfo
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.push.BrazeCallback
import app.tracking.BrazeHandler
import com.braze.Braze
import user.ConsentChannel

class ConsentUpdater(
    private val authRepository: CustomerRepository,
    private val brazeHandler: BrazeHandler
) {

    /**
     * Any exception from fetchCached becomes a GenericFailure instead of propagating.
     */
    suspend fun fetchState(): Result2<*> =
        runCatching { Success(authRepository.fetchCached()) }.getOrElse { GenericFailure(it) }

    suspend fun updateOptIn(channel: ConsentChannel, optIn: Boolean): Result2<*> {
        // Only the chosen channel's flag is set, e.g. SMS with false sets
        // isSmsCommunicationActivated = false and leaves the other fields at their defaults.
        val info = when (channel) {
            ConsentChannel.EMAIL -> UserUpdateInfo(isEmailCommunicationActivated = optIn)
            ConsentChannel.SMS -> UserUpdateInfo(isSmsCommunicationActivated = optIn)
            ConsentChannel.NOTIFICATION -> UserUpdateInfo(isMarketingNotificationsActivated = optIn)
        }

        var result: Result2<*> = authRepository.updateCustomer(info)

        // On success the returned value becomes the refreshed state, not the update's result; a
        // failed update is returned unchanged.
        if (result is Success) {
            result = fetchState()
        }

        if (result is Success) {
            if (channel == ConsentChannel.EMAIL) {
                // Forward the e-mail opt-in to each Braze provider that has consent
                for (provider in brazeHandler.providerRegistry.providers) {
                    val brazeProvider = provider as BrazeProvider
                    val attributeUpdater =
                        BrazeUserAttributeUpdater(AttributeKey.CUSTOMER_OPT_IN_EMAIL)
                    val consent = brazeProvider.consent
                    // Skipped unless analytics or marketing consent is granted for this provider.
                    if (!consent.analyticsConsent && !consent.marketingConsent) {
                        continue
                    }
                    Braze.getInstance(brazeProvider.context)
                        .getCurrentUser(BrazeCallback(attributeUpdater, optIn))
                }
            }
        }

        return result
    }
}
