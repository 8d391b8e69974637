package consent

import app.analytics.AnalyticsTracker
import android.util.Log
import app.task2.AppContext
import app.init.TrackingCallback
import app.analytics4.CartActionHandler
import com.google.android.gms.internal.measurement.a1_2
import crashlog.ExecutionManager
import app.tasks.DebugLogger
import logging.Logger
import app.braze3.BrazeConsent
import messaging.MessagingHandle
import performance.PerformanceHandle
import performanceconfig.ConfigLogger
import privacy.ConsentStatus
import privacy.ConsentVendor
import app.screen2.ScreenStateDispatcher
import tracking.ConsentConsumer
import tracking.ConsentFlags

/**
 * kind 0 takes a single ConsentStatus. Any other kind takes a per-vendor map.
 */
class ConsentHandler(val owner: CheckoutRepository, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val i = p as ConsentStatus
                owner.analytics.setConsent(i == ConsentStatus.ENABLED)
            }
            else -> {
                // A missing vendor logs as null and counts as not enabled, since every check
                // compares with ENABLED.
                val i = p as Map<ConsentVendor, ConsentStatus>
                Logger.d("Consents: GOOGLE_ANALYTICS ${i[ConsentVendor.GOOGLE_ANALYTICS]}")
                Logger.d("Consents: FIREBASE ${i[ConsentVendor.FIREBASE]}")
                Logger.d("Consents: ADJUST ${i[ConsentVendor.ADJUST]}")
                Logger.d("Consents: ADS_PROFILE ${i[ConsentVendor.ADS_PROFILE]}")
                Logger.d("Consents: CONTENT_PERFORMANCE ${i[ConsentVendor.CONTENT_PERFORMANCE]}")
                Logger.d("Consents: CONTENT_SQUARE ${i[ConsentVendor.CONTENT_SQUARE]}")
                Logger.d("Consents: BRAZE ${i[ConsentVendor.BRAZE]}")
                val j = owner.analytics
                val j2 = i[ConsentVendor.ADS_PROFILE] == ConsentStatus.ENABLED
                j.consumers.forEach { if (it is ConsentConsumer) it.setConsent(j2) }

                // Analytics consent needs both GOOGLE_ANALYTICS and CONTENT_PERFORMANCE enabled.
                val j3 = i[ConsentVendor.GOOGLE_ANALYTICS] == ConsentStatus.ENABLED && i[ConsentVendor.CONTENT_PERFORMANCE] == ConsentStatus.ENABLED
                j.consumers.forEach {
                    if (it is AnalyticsTracker) {
                        it.analytics.a.c(a1_2(it.analytics.a, j3))
                        ConsentFlags.googleAnalyticsConsent.setEnabled(j3)
                        it.updateConsentMode()
                    }
                }
                j.setConsent(i[ConsentVendor.ADJUST] == ConsentStatus.ENABLED)
                val l = i[ConsentVendor.CONTENT_SQUARE] == ConsentStatus.ENABLED
                j.consumers.forEach {
                    if (it is ScreenStateDispatcher) {
                        // The flag is set before the opt-in or opt-out task is dispatched.
                        ConsentFlags.solraRenConsent.setEnabled(l)
                        if (l) {
                            DebugLogger.instance.log("CS_API, optIn")
                            ExecutionManager.instance.execute(true, TrackingCallback(5))
                        } else {
                            DebugLogger.instance.log("CS_API, optOut")
                            ExecutionManager.instance.execute(true, TrackingCallback(6))
                        }
                    }
                }
                MessagingHandle.instance().setEnabled(i[ConsentVendor.FIREBASE] == ConsentStatus.ENABLED)

                val d = PerformanceHandle.logger
                val p = AppContext.instance().component(PerformanceHandle::class.java) as PerformanceHandle
                val b = i[ConsentVendor.FIREBASE] == ConsentStatus.ENABLED
                // If AppContext.instance() throws IllegalStateException, only the performance
                // setting is skipped. return@synchronized leaves the block, and the Braze step
                // still runs.
                synchronized(p) {
                    try {
                        AppContext.instance()
                    } catch (e: IllegalStateException) {
                        return@synchronized
                    }
                    // A permanently disabled config ignores consent entirely.
                    if (p.config.isDisabled) {
                        if (PerformanceHandle.logger.debug) Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
                    }
                    else {
                        val b3 = p.config
                        if (!b3.isDisabled) {
                            ConfigLogger.getInstance()
                            b3.remoteConfig.setValue("isEnabled", b)
                        }
                        p.enabledOverride = b
                        if (b == true) {
                            if (PerformanceHandle.logger.debug) Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                        } else if (p.enabledOverride == false) {
                            if (PerformanceHandle.logger.debug) Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                        }
                    }
                }
                val braze = i[ConsentVendor.BRAZE] == ConsentStatus.ENABLED
                // This cast throws if loyalty is not a BrazeConsent.
                val brazeConsent = owner.loyalty as BrazeConsent
                brazeConsent.consentEnabled = braze
                brazeConsent.updateConsentStatus()
                brazeConsent.analytics.consumers.forEach {
                    // The flag is set only when a CartActionHandler consumer is present.
                    if (it is CartActionHandler) ConsentFlags.brazeConsent.setEnabled(braze)
                }

                // Sync runs once, after every vendor has been applied.
                if (j.needsConsentUpdate() || j.needsNotification()) owner.syncer.sync()
            }
        }
    }
}
