package app.marketing.consent

import data.loyalty.model.SuspendableCall

/**
 * Custom implementation of SuspendableCall for consent update operations.
 * Wraps the repository API call to set consent.
 *
 * @property repository Reference to the marketing operations repository
 * @property customerRef Customer reference identifier
 * @property consentStatus Boolean indicating consent status (true=consent given, false=consent denied)
 */
class ConsentUpdateCall(
    private val repository: SelsaVelRepository,
    private val customerRef: String,
    private val consentStatus: Boolean
) : SuspendableCall {

    /**
     * Executes the consent update call on the API.
     */
    override suspend fun call() {
        // An HttpException is left to propagate here; updateConsent maps it to a failure. This
        // call depends on repository.api staying public.
        repository.api.setConsent(customerRef, consentStatus)
    }
}
