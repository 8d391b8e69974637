/*
 * Answers consent questions from the Didomi SDK, with every method first waiting for it to be
 * ready. getConsentStatus sorts a vendor id into ENABLED, REQUIRED or DISABLED, and
 * collectConsentParams gathers that status for a fixed set of vendors into one map.
 * addConsentListener hooks a ConsentEventListener that repeats the collection whenever consent
 * changes. fetchQueryString and resetDidomi cap the readiness wait at one second and absorb
 * failures.
 */
package app.consent3

import app.consent2.ConsentChecker
import app.consent2.ConsentStatus
import app.consent2.ConsentVendor
import app.dispatch6.DidomiSupport
import logging.Logger
import app.register.LazyServices
import io.didomi.sdk.Didomi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DidomiConsentProvider(
    val didomi: Didomi,
    val scope: CoroutineScope,
    val dispatcherProvider: LazyServices
) : ConsentChecker {
    /**
     * ENABLED wins over REQUIRED: an id that is both consented and required yields ENABLED, a
     * required-only id yields REQUIRED, and anything else DISABLED. The same id is checked against
     * vendor and purpose ids alike.
     */
    override suspend fun getConsentStatus(vendor: ConsentVendor) = withContext(dispatcherProvider.io) {
        DidomiSupport.awaitDidomiReady(didomi)
        Logger.d("consentLevel didomi is ready")
        val consentedVendors = didomi.getUserStatus().vendors.consent.enabled
        val consentedPurposes = didomi.getUserStatus().purposes.consent.enabled
        return@withContext when {
            consentedVendors.contains(vendor.id) || consentedPurposes.contains(vendor.id) -> ConsentStatus.ENABLED
            didomi.getRequiredVendorIds().contains(vendor.id) || didomi.getRequiredPurposeIds().contains(vendor.id) -> ConsentStatus.REQUIRED
            else -> ConsentStatus.DISABLED
        }
    }

    suspend fun fetchQueryString(): String {
        return runCatching {
            withTimeout(1000L) {
                DidomiSupport.awaitDidomiReady(didomi)
            }.getQueryStringForWebView()
        }
            .onFailure {
                // On any failure, including the timeout, the SDK is reset before logging, and the
                // caller receives "".
                resetDidomi()
                Logger.e(it, "Error getting didomi consent params")
            }
            .getOrDefault("")
    }

    /**
     * The seven statuses are fetched one after another, and the callback fires once with the
     * complete map.
     */
    suspend fun collectConsentParams(callback: (Map<ConsentVendor, ConsentStatus>) -> Unit) {
        DidomiSupport.awaitDidomiReady(didomi)
        callback(
            mapOf(
                ConsentVendor.FIREBASE to getConsentStatus(ConsentVendor.FIREBASE),
                ConsentVendor.GOOGLE_ANALYTICS to getConsentStatus(ConsentVendor.GOOGLE_ANALYTICS),
                ConsentVendor.ADJUST to getConsentStatus(ConsentVendor.ADJUST),
                ConsentVendor.CONTENT_PERFORMANCE to getConsentStatus(ConsentVendor.CONTENT_PERFORMANCE),
                ConsentVendor.ADS_PROFILE to getConsentStatus(ConsentVendor.ADS_PROFILE),
                ConsentVendor.CONTENT_SQUARE to getConsentStatus(ConsentVendor.CONTENT_SQUARE),
                ConsentVendor.BRAZE to getConsentStatus(ConsentVendor.BRAZE)
            )
        )
    }

    suspend fun addConsentListener(onConsentChanged: (Map<ConsentVendor, ConsentStatus>) -> Unit) {
        DidomiSupport.awaitDidomiReady(didomi).addEventListener(ConsentEventListener(this, onConsentChanged))
    }

    suspend fun resetDidomi() {
        runCatching {
            withTimeout(1000L) { DidomiSupport.awaitDidomiReady(didomi) }.reset()
        }.onFailure {
            Logger.e(it, "Didomi error : launch reset")
        }
    }
}
