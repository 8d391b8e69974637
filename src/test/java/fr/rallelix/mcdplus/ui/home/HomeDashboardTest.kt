package fr.rallelix.mcdplus.ui.home

import android.content.Intent
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 17, the home's two entries that other tests do not reach: the help card's contact button opens the help
 * address in a browser tab, and the promo-game button (shown with MONOPOLY_FEATURE on) opens the game's page in the
 * app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
        FeatureFlagRegistry.instances.clear()
    }

    @Test
    fun theHelpCardOpensTheHelpAddress() {
        val app = LoyaltyAppDriver("login-camille").also { this.app = it }
        val home = app.currentFragment as HomeFragment

        home.binding.openHelp.binding.contactSupportButton.performClick()
        app.settle()

        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals(app.activity.getString(R.string.help_url), started?.dataString)
    }

    @Test
    fun thePromoGameButtonOpensTheGamePage() {
        LoyaltyAppDriver.enableFlag("monopoly_feature")
        val app = LoyaltyAppDriver("login-camille").also { this.app = it }
        val home = app.currentFragment as HomeFragment
        assertTrue(home.binding.monopolyFab.isShown)

        home.binding.monopolyFab.performClick()
        app.settle()

        assertEquals(R.id.genericWebViewFragment, app.navController.currentDestination?.id)
        val page = app.currentFragment as GenericWebViewFragment
        assertEquals("https://www.brand.example/monopoly", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
