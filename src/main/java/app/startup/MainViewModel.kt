package app.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The state of MainActivity: whether the app is ready, the campaign of the link that opened it,
 * and the network status while it is in the foreground.
 */
class MainViewModel(private val context: Context) : ViewModel() {

    /** True when the activity was restored from a saved state, where the app-ready check is pending. */
    var isPendingChecking: Boolean = false

    /** Becomes true once [waitForAppReady] has seen the app ready. */
    val appReady = MutableStateFlow(false)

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
     * initializers run in Application.onCreate, before any activity is created).
     */
    fun waitForAppReady() {
        viewModelScope.launch {
            appReady.value = true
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

    /** Reads the network status now; with [force] the status is published even when unchanged. */
    fun refreshStatus(force: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (force || isOnline.value != online) isOnline.value = online
    }

    companion object {
        const val NETWORK_CHECK_PERIOD = 5000L
    }
}
