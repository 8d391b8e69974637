package consent

import app.consent3.DidomiConsentProvider
import app.startup4.AppInfo
import app.startup4.Priority
import appupdate.AppUpdateChecker
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker

/**
 * The start-up step that applies the user's consent choices to the trackers, written from its uses: the first
 * commit registers it as a start-up step (app.misc.LambdaDispatcher binds app.di4.DefinitionFactory2 kind 23, its
 * constructor call, as an AppInfo) and its consent handler (ConsentHandler) reads the tracking front from it
 * (analytics). Its step is inferred: it listens to the consent SDK, and each change of the user's choices goes
 * through ConsentHandler (kind 1, the per-vendor map the consent provider's listener gives). The definition's other
 * arguments (the CRM consent, the sync after a change) are read only by the parts of ConsentHandler that are left
 * out, so they are not taken. The front is taken lazily: every start-up step is built with the CRITICAL group,
 * before Firebase (which the Firebase tracker behind the front needs) has started.
 * The definition also passes the app's update check (appupdate.AppUpdateChecker), which no file calls: inferred, the
 * step runs it at the start (the install, update or migration reaches the attribution tracker through the front).
 */
class CheckoutRepository(
    private val consents: DidomiConsentProvider,
    front: Lazy<AnalyticsTracker>,
    private val appUpdateChecker: Lazy<AppUpdateChecker>,
) : AppInfo {
    val analytics: AnalyticsTracker by front

    override val priority: Priority = Priority.DEFAULT

    override fun initialize() {
        appUpdateChecker.value.checkForUpdate()
        consents.scope.launch {
            consents.addConsentListener(ConsentHandler(this@CheckoutRepository, 1))
        }
    }
}
