package fr.rallelix.mcdplus.ui.loyalty

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import org.junit.After
import app.home.actions.NavigateToFidelityFragment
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
 * Job 52 (the loyalty hub): the bottom bar's Loyalty tab opens the loyalty graph's hub, LoyaltyFragment, which
 * loads the signed-in member's membership at the favourite restaurant from the backend and shows its points
 * and the programme's tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyHubTest {

    @Test
    fun loyaltyTabShowsTheMembersPoints() {
        // The member earns 30 points at the favourite restaurant on top of the 120 the stand-in holds.
        assertEquals(150, LoyaltyEndpoints.earn("C100001", "R-1001", 30))
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        app.tapTab(R.id.loyalty_graph)

        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is LoyaltyFragment)
        val texts = app.waitFor("150 points")
        assertTrue(texts.toString(), "150 points" in texts)
        assertTrue(texts.toString(), "Advantages" in texts && "History" in texts)
    }

    /** The home and the order recap open the hub on a given tab (NavigateToFidelityFragment, navigate_to_fidelityFragment). */
    @Test
    fun homeOpensTheHubOnTheTabItAsksFor() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        app.navController.navigate(NavigateToFidelityFragment(LoyaltyTab.HISTORY))
        app.settle()

        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        app.waitFor("History")
        assertTrue(app.isSelected("History"))
        assertFalse(app.isSelected("Advantages"))
    }

    @After
    fun closeTheApp() {
        // The activity goes, and with it its compositions; the vsyncs are the unpaused default again for what runs next.
        driver?.close()
    }

    private var driver: LoyaltyAppDriver? = null

    /** A member with no favourite restaurant has no programme to join: the hub asks for one first. */
    @Test
    fun memberWithoutFavouriteRestaurantIsAskedToChooseOne() {
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }

        app.tapTab(R.id.loyalty_graph)

        val texts = app.waitFor("Choose your favourite restaurant to join its loyalty programme.")
        assertTrue(texts.toString(), "Choose your favourite restaurant to join its loyalty programme." in texts)
        assertTrue(texts.toString(), texts.none { it.endsWith(" points") })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
