/*
 * Applies privacy consent decisions to analytics, messaging and performance collection. With kind
 * 0 it takes a single status and sets the analytics consent. Otherwise it takes a status for each
 * vendor, logs all of them, and routes each vendor's decision to its own consumer.
 */
package consent

import app.analytics.AnalyticsTracker
import logging.Logger
import privacy.ConsentStatus
import privacy.ConsentVendor
import tracking.ConsentConsumer
import tracking.ConsentFlags
import tracking.setEnabled
import com.google.firebase.perf.FirebasePerformance
import messaging.MessagingHandle
import messaging.setEnabled

/**
 * With kind 0 the argument must be a ConsentStatus; any other kind needs a Map from ConsentVendor
 * to ConsentStatus, and the wrong type fails the cast.
 */
class ConsentHandler(val owner: CheckoutRepository, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val i = p as ConsentStatus
                owner.analytics.setConsent(i == ConsentStatus.ENABLED)
            }
            else -> {
                val i = p as Map<ConsentVendor, ConsentStatus>
                Logger.d("Consents: GOOGLE_ANALYTICS ${i[ConsentVendor.GOOGLE_ANALYTICS]}")
                Logger.d("Consents: FIREBASE ${i[ConsentVendor.FIREBASE]}")
                Logger.d("Consents: ADJUST ${i[ConsentVendor.ADJUST]}")
                Logger.d("Consents: ADS_PROFILE ${i[ConsentVendor.ADS_PROFILE]}")
                Logger.d("Consents: CONTENT_PERFORMANCE ${i[ConsentVendor.CONTENT_PERFORMANCE]}")
                Logger.d("Consents: CONTENT_SQUARE ${i[ConsentVendor.CONTENT_SQUARE]}")
                Logger.d("Consents: BRAZE ${i[ConsentVendor.BRAZE]}")
                val j = owner.analytics
                // A vendor missing from the map reads as null, which counts as not enabled.
                val j2 = i[ConsentVendor.ADS_PROFILE] == ConsentStatus.ENABLED
                // Only consumers that are ConsentConsumer receive the ADS_PROFILE decision.
                j.consumers.forEach { if (it is ConsentConsumer) it.setConsent(j2) }

                // Analytics collection needs both GOOGLE_ANALYTICS and CONTENT_PERFORMANCE
                // enabled; either one alone leaves it off.
                val j3 = i[ConsentVendor.GOOGLE_ANALYTICS] == ConsentStatus.ENABLED && i[ConsentVendor.CONTENT_PERFORMANCE] == ConsentStatus.ENABLED
                j.consumers.forEach {
                    if (it is AnalyticsTracker) {
                        // The library's setAnalyticsCollectionEnabled, whose body the first commit inlined.
                        it.analytics.setAnalyticsCollectionEnabled(j3)
                        ConsentFlags.googleAnalyticsConsent.setEnabled(j3)
                        it.updateConsentMode()
                    }
                }
                j.setConsent(i[ConsentVendor.ADJUST] == ConsentStatus.ENABLED)
                // The FIREBASE decision drives both messaging here and performance collection
                // below.
                MessagingHandle.instance().setEnabled(i[ConsentVendor.FIREBASE] == ConsentStatus.ENABLED)

                // The performance SDK's setPerformanceCollectionEnabled, whose body the first commit inlined.
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(i[ConsentVendor.FIREBASE] == ConsentStatus.ENABLED)
            }
        }
    }
}
