package app.startup

import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shell's answers to its view model's events (MainActivityHandler, type 0), in the app as it starts: the network
 * reading of the start (job 4) and a forced update over the loyalty card (job 3: the card can still be shown).
 * NetworkLossTest takes a loss and a return, UpdateRequiredTest a forced update over the home.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityHandlerTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
        LocalOverrides.overrides.clear()
        FeatureFlagRegistry.instances.clear()
    }

    /**
     * The first reading has none before it: online, it shows no "back online". Read again as at the start (no status
     * kept yet), since the start's own snackbar would be gone (a short one) by the time the driver's start returns.
     */
    @Test
    fun theFirstReadingOnlineShowsNoSnackbar() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.activity.viewModel.isOnline.value = null
        app.activity.viewModel.refreshStatus(false)
        app.settle(2)
        val online = app.activity.getString(R.string.connectivity_success)
        assertFalse(app.texts().toString(), online in app.texts())
    }

    /** A forced update found while the enlarged loyalty card shows leaves the card on screen. */
    @Test
    fun aForcedUpdateLeavesTheLoyaltyCardShowing() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("My card")
        app.click("My card")
        assertEquals(R.id.fragmentEnlargeBarcode, app.navController.currentDestination?.id)

        LocalOverrides.overrides[FeatureFlagKey.FORCE_APP_UPDATE] = true
        app.activity.viewModel.lookForNewVersion()
        app.settle()

        assertEquals(R.id.fragmentEnlargeBarcode, app.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
