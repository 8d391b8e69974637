package app.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.concurrency.ErrorHandlingViewModel
import app.customer.AuthRepository
import app.events3.UiState
import app.ui2.StringUtils2
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker

/**
 * The state of MainActivity: whether the app is ready, the campaign of the link that opened it,
 * and the network status while it is in the foreground. MainActivity observes its state
 * (MainStateReady) and its events (NetworkConnection …); errors get the default handling. The bottom
 * bar's tab taps are tracked through it.
 */
class MainViewModel(
    private val context: Context,
    private val tracker: Lazy<AnalyticsTracker>,
    private val session: AuthRepository,
) : ErrorHandlingViewModel() {

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    /** True when the activity was restored from a saved state, where the app-ready check is pending. */
    var isPendingChecking: Boolean = false

    /** Set once [waitForAppReady] has seen the app ready: whether the session is a guest's (the start-up's AppReadyEvent). */
    val appReady = MutableStateFlow<AppReadyState?>(null)

    /** The campaign named by the last link that opened the app (`utm_campaign` or `campaign`). */
    val campaign = MutableStateFlow<String?>(null)

    /** True when a secondary campaign is shown; the fifth tab then starts on the account graph. */
    val secondaryCampaignExistCampaignnewShow = MutableStateFlow(false)

    /** Whether the device is online; null until the status is first read. */
    val isOnline = MutableStateFlow<Boolean?>(null)

    /** The job that checks the network status while monitoring runs. */
    var networkStatusChecker: Job? = null

    /**
     * The app is ready once the Application has run its start-up (Koin and the CRITICAL
     * initializers run in Application.onCreate, before any activity is created) and the session is set, a guest's or
     * a signed-in customer's.
     */
    fun waitForAppReady() {
        viewModelScope.launch {
            session.awaitReady()
            appReady.value = AppReadyState(session.sessionStore.guestMode)
            setState(MainStateReady)
        }
    }

    /**
     * The start-up's version check (the first commit's other start-up view model, StartupViewModel.lookForNewVersion
     * with UpdateCheckLambda and StartupLambda): once the fresh start has opened its first screen, a forced update (the
     * FORCE_APP_UPDATE flag) sends UpdateRequired, which MainActivity answers with the update screen over it.
     */
    fun lookForNewVersion() {
        val shouldUpdate = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.FORCE_APP_UPDATE)
        Logger.d("lookForNewVersion | App should be updated: $shouldUpdate")
        if (shouldUpdate) {
            sendEvent(UpdateRequired)
        }
    }

    fun extractCampaign(uri: Uri) {
        val name = if (uri.isHierarchical) uri.getQueryParameter("utm_campaign") ?: uri.getQueryParameter("campaign") else null
        if (name != null) campaign.value = name
    }

    /** Checks the network status every [NETWORK_CHECK_PERIOD] ms until [networkStatusChecker] is cancelled. */
    fun startNetworkMonitoring() {
        networkStatusChecker?.cancel()
        networkStatusChecker = viewModelScope.launch {
            while (isActive) {
                refreshStatus(false)
                delay(NETWORK_CHECK_PERIOD)
            }
        }
    }

    /**
     * Reads the network status now; a change (or any reading with [force]) is published and sent
     * to MainActivity as a NetworkConnection with the status before it.
     */
    fun refreshStatus(force: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val previous = isOnline.value
        if (force || previous != online) {
            isOnline.value = online
            sendEvent(NetworkConnection(previous, online))
        }
    }

    /** Tracks a user action of the main screen (the bottom bar's tabs); it belongs to no screen of its own. */
    fun trackEvent(event: StringUtils2) {
        tracker.value.track(event)
    }

    /**
     * The yes/no result of the till payment view model (BooleanUseCaseResult): whether the fifth
     * tab is forced to start on the account graph ([secondaryCampaignExistCampaignnewShow]).
     */
    fun updateBoolean(value: Boolean) {
        secondaryCampaignExistCampaignnewShow.value = value
    }

    companion object {
        const val NETWORK_CHECK_PERIOD = 5000L
    }
}
