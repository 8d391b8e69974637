package fr.rallelix.mcdplus.ui.loyalty.settings

import android.content.Intent
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.loyalty.deletion.FidelityDeletionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints

/**
 * Jobs 58 and 59: the hub's settings button opens LoyaltySettingsFragment (navigate_to_settings), whose items open
 * the programme's terms (the backend's address, in the app's web view) and the tutorial (a custom tab), and whose
 * last item opens FidelityDeletionFragment (navigate_to_deletion), where the member leaves the programme.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltySettingsTest {

    private var driver: LoyaltyAppDriver? = null

    private fun openSettings(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("History")
        app.click("Settings")
        assertEquals(R.id.loyaltySettingsFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is LoyaltySettingsFragment)
        app.waitFor("Terms of the loyalty programme")
        return app
    }

    @Test
    fun settingsOpenTheTermsAndTheTutorial() {
        val app = openSettings()

        app.click("How the programme works")
        val tutorial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tutorial?.action)
        assertEquals("https://www.restaurant.example/actualites/programme-fidelite", tutorial?.dataString)

        // The terms of the favourite restaurant's programme, at the address the backend gives.
        app.click("Terms of the loyalty programme")
        app.settleWhile { app.navController.currentDestination?.id != R.id.genericWebViewFragment }
        assertEquals(R.id.genericWebViewFragment, app.navController.currentDestination?.id)
        assertEquals(
            "https://loyalty.invalid/terms/points-programme",
            app.navController.currentBackStackEntry?.arguments?.getString("url"),
        )
    }

    @Test
    fun memberLeavesTheProgramme() {
        assertTrue(LoyaltyEndpoints.isMember("C100001", "R-1001"))
        val app = openSettings()
        app.click("Leave the loyalty programme")
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is FidelityDeletionFragment)
        app.waitFor("Remove")

        app.click("Remove")

        // The membership is gone at the backend; the settings are left for the hub, which says so.
        val texts = app.waitFor("Your loyalty account has been deleted")
        assertFalse(LoyaltyEndpoints.isMember("C100001", "R-1001"))
        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Your loyalty account has been deleted" in texts)
        // The hub loads the member again: no points, the activation instead.
        val hub = app.waitFor("Activate my loyalty programme")
        assertTrue(hub.toString(), "Activate my loyalty programme" in hub && hub.none { it.endsWith(" points") })
    }

    /**
     * The deletion is the backend's: a membership that ended elsewhere after the screen opened is not deleted
     * twice (404), and the screen stays, its button ready again.
     */
    @Test
    fun leavingAMembershipThatEndedElsewhereStaysOnTheScreen() {
        val app = openSettings()
        app.click("Leave the loyalty programme")
        app.waitFor("Remove")
        LoyaltyEndpoints.leave("C100001", "R-1001")

        app.click("Remove")

        val texts = app.waitFor("Your loyalty account has been deleted", steps = 20)
        assertFalse(texts.toString(), "Your loyalty account has been deleted" in texts)
        assertEquals(R.id.fidelityDeletionFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Remove" in texts)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.forgetLeaving()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
