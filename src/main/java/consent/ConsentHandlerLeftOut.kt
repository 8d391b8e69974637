// Left out of the build (build/left-out.txt): the first commit's lines that ConsentHandler.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: lines edited while it waited to come in (the
// logger, the tracker import); the Firebase Analytics and Firebase Performance libraries' own bodies of
// setAnalyticsCollectionEnabled and setPerformanceCollectionEnabled, inlined here (they read the libraries' private
// fields and internals: FirebaseAnalytics' a, a1_2, app.task2.AppContext, performance.PerformanceHandle,
// performanceconfig.ConfigLogger), replaced by calls of those public members; the session-replay opt-in/out, which
// runs only for an app.screen2.ScreenStateDispatcher consumer (the analytics bridge, left out: about 110 analytics
// event names it maps exist nowhere); the CRM consent (app.braze3.BrazeConsent has no consentEnabled or
// updateConsentStatus, and its analytics is the Firebase tracker, not the tracking front whose consumers this reads;
// app.analytics4.CartActionHandler is left out); and the sync after the consents, whose members (the front's
// needsConsentUpdate/needsNotification, the owner's syncer.sync) exist nowhere. The commits that changed the file
// give the proof for each: 60345975, 3dfaced0 and the one that brought it in.
package consent
import analytics.AnalyticsTracker
import app.task2.AppContext
import app.init.TrackingCallback
import app.analytics4.CartActionHandler
import com.google.android.gms.internal.measurement.a1_2
import crashlog.ExecutionManager
import app.tasks.DebugLogger
import app.braze3.BrazeConsent
import messaging.MessagingHandle
import performance.PerformanceHandle
import performanceconfig.ConfigLogger
import app.screen2.ScreenStateDispatcher
import android.util.Log
class ConsentHandler(val owner: CheckoutRepository, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            else -> {
                Logger.instance.log("Consents: GOOGLE_ANALYTICS ${i[ConsentVendor.GOOGLE_ANALYTICS]}")
                Logger.instance.log("Consents: FIREBASE ${i[ConsentVendor.FIREBASE]}")
                Logger.instance.log("Consents: ADJUST ${i[ConsentVendor.ADJUST]}")
                Logger.instance.log("Consents: ADS_PROFILE ${i[ConsentVendor.ADS_PROFILE]}")
                Logger.instance.log("Consents: CONTENT_PERFORMANCE ${i[ConsentVendor.CONTENT_PERFORMANCE]}")
                Logger.instance.log("Consents: CONTENT_SQUARE ${i[ConsentVendor.CONTENT_SQUARE]}")
                Logger.instance.log("Consents: BRAZE ${i[ConsentVendor.BRAZE]}")
                        it.analytics.a.c(a1_2(it.analytics.a, j3))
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
