/*
 * Switches on the network_loss_monitoring flag, starts the app for a signed-in customer, then
 * flips Robolectric's active network between lacking and having the internet capability. After
 * each flip it waits until MainActivity shows the matching snackbar text. The flag registry and
 * the shadow connectivity state outlive a single test, so the flag is enabled before the driver
 * starts the app and the registry's instances are cleared afterwards.
 */
package fr.rallelix.mcdplus.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 4: with network-loss monitoring on (NETWORK_LOSS_MONITORING), MainActivity checks the network while it is in
 * the foreground, every five seconds; losing it shows the offline snackbar, getting it back the online one.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLossTest {

    /**
     * Nullable so that the cleanup still runs when the test fails before the driver exists.
     */
    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
        FeatureFlagRegistry.instances.clear()
    }

    /**
     * Replaces the active network's capabilities. A capability set without NET_CAPABILITY_INTERNET
     * stands for a lost network.
     */
    private fun network(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun losingAndGettingBackTheNetworkShowsTheSnackbars() {
        // Must come before the driver is built so the starting app already sees the flag on.
        LoyaltyAppDriver.enableFlag("network_loss_monitoring")
        val app = LoyaltyAppDriver("login-camille").also { this.app = it }
        val offline = app.activity.getString(com.md.mcdonalds.gomcdo.R.string.connectivity_failure)
        val online = app.activity.getString(com.md.mcdonalds.gomcdo.R.string.connectivity_success)
        assertFalse(offline in app.texts())

        network(online = false)
        // waitFor gets 60 steps, room for the five-second check to run. The failure message lists
        // the texts shown.
        assertTrue(app.texts().toString(), offline in app.waitFor(offline, steps = 60))

        network(online = true)
        assertTrue(app.texts().toString(), online in app.waitFor(online, steps = 60))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
