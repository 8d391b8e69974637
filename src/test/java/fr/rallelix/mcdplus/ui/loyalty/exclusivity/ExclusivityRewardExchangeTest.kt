package fr.rallelix.mcdplus.ui.loyalty.exclusivity

import android.content.Intent
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.enableFlag
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.points
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.setPoints
import fr.rallelix.mcdplus.ui.loyalty.exclusivity.exchange.ExclusivityRewardExchangeFragment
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
 * Job 57 (exclusive rewards): the hub's exclusives tab (shown with its flag) lists the backend's rewards; a reward
 * opens ExclusivityRewardExchangeFragment (navigate_to_exclusivity_reward_exchange), whose Exchange takes the
 * reward's points; the code is shown, and the partner's page opens in a custom tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExclusivityRewardExchangeTest {

    private var driver: LoyaltyAppDriver? = null

    private fun openReward(name: String): LoyaltyAppDriver {
        enableFlag("loyalty_exclusives_enabled")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openHubTab("Exclusives")
        app.waitFor(name)
        app.click(name)
        assertEquals(R.id.exclusivityRewardExchangeFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ExclusivityRewardExchangeFragment)
        return app
    }

    @Test
    fun rewardIsExchangedForPoints() {
        setPoints(150)
        val exchanged = LoyaltyEndpoints.rewardsExchangedBy("C100001").size
        val app = openReward("Two cinema tickets")

        val texts = app.waitFor("Two tickets for any film.")
        assertTrue(texts.toString(), "Exchange" in texts && "80 points" in texts && "Exclusive reward" in texts)
        app.click("Exchange")

        val done = app.waitFor("You exchanged 80 loyalty points for Two cinema tickets.")
        assertTrue(done.toString(), "You exchanged 80 loyalty points for Two cinema tickets." in done)
        assertEquals(listOf("excl-cinema"), LoyaltyEndpoints.rewardsExchangedBy("C100001").drop(exchanged))
        assertEquals(70, points())
        // The code, in its dialog with the copy button.
        assertTrue(done.toString(), done.any { it.startsWith("CIN-") } && "Copy the code" in done)

        // The partner's page, in a custom tab.
        app.click("Use my code")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://partner.invalid/cinema", opened?.dataString)
    }

    /**
     * The points are checked again when the reward is exchanged: a member whose points went elsewhere after the
     * reward was opened gets the error, keeps the points, and goes back to the hub with its button.
     */
    @Test
    fun rewardIsNotExchangedWhenThePointsNoLongerCoverIt() {
        setPoints(150)
        val exchanged = LoyaltyEndpoints.rewardsExchangedBy("C100001").size
        val app = openReward("Two cinema tickets")
        app.waitFor("Two tickets for any film.")
        setPoints(30)

        app.click("Exchange")

        val texts = app.waitFor("Not enough points")
        assertTrue(texts.toString(), "Not enough points" in texts)
        assertFalse(texts.toString(), texts.any { it.startsWith("You exchanged") })
        assertEquals(exchanged, LoyaltyEndpoints.rewardsExchangedBy("C100001").size)
        assertEquals(30, points())

        app.click("OK")
        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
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
