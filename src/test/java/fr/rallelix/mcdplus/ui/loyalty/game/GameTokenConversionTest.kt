package fr.rallelix.mcdplus.ui.loyalty.game

import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.enableFlag
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.points
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.setPoints
import fr.rallelix.mcdplus.ui.loyalty.game.conversion.GameTokenConversionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints

/**
 * Job 56 (points into game tokens): the hub's game tokens tab (shown with the game center flag) lists the backend's
 * packs; a pack opens GameTokenConversionFragment (navigate_to_game_token_exchange), whose Exchange buys it with
 * the member's points; the success's button opens the game center.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameTokenConversionTest {

    private var driver: LoyaltyAppDriver? = null

    private fun openPack(label: String): LoyaltyAppDriver {
        enableFlag("game_center_enabled")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openHubTab("Game tokens")
        app.waitFor(label)
        app.click(label)
        assertEquals(R.id.gameTokenConversionFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is GameTokenConversionFragment)
        return app
    }

    @Test
    fun packIsBoughtWithPoints() {
        setPoints(150)
        val tokens = LoyaltyEndpoints.tokensOf("C100001")
        val app = openPack("5 game tokens")

        val texts = app.waitFor("50 points")
        assertTrue(texts.toString(), "5 game tokens" in texts && "Exchange" in texts)
        app.click("Exchange")

        val done = app.waitFor("Exchange done!")
        assertTrue(done.toString(), "Exchange done!" in done)
        assertTrue(done.toString(), "You exchanged 50 points for 5 game tokens." in done)
        // Camille has no player profile in the game center yet.
        assertTrue(done.toString(), "Create your player profile in the game center to use your tokens." in done)
        assertEquals(tokens + 5, LoyaltyEndpoints.tokensOf("C100001"))
        assertEquals(100, points())

        // The success's button opens the game center page (the web view, as the account menu's entry opens it).
        app.click("Go to the game center")
        assertEquals(R.id.genericWebViewFragment, app.navController.currentDestination?.id)
    }

    /**
     * The points are checked again when the pack is bought: a member whose points went elsewhere after the pack was
     * opened (120 held, 100 spent: 20 left for a pack of 50) gets no tokens, and the screen still offers the exchange.
     */
    @Test
    fun packIsNotBoughtWhenThePointsNoLongerCoverIt() {
        setPoints(120)
        val tokens = LoyaltyEndpoints.tokensOf("C100001")
        val app = openPack("5 game tokens")
        app.waitFor("50 points")
        setPoints(20)

        app.click("Exchange")

        val texts = app.waitFor("Exchange done!", steps = 20)
        assertFalse(texts.toString(), "Exchange done!" in texts)
        assertTrue(texts.toString(), "Exchange" in texts && "50 points" in texts)
        assertEquals(tokens, LoyaltyEndpoints.tokensOf("C100001"))
        assertEquals(20, points())
    }

    @After
    fun closeTheApp() {
        driver?.close()
        // The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test).
        FeatureFlagRegistry.instances.clear()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
