package fr.rallelix.mcdplus.ui.catalog.loyalty

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints

/**
 * The rewards catalogue (job 54): LoyaltyCatalogFragment as the catalog deep link's "advantages" opens it
 * (navigateToCatalogFidelityFragment) lists the burn products of the member's programme with their points, and a
 * product whose reward the member holds opens the product screen with that reward.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyCatalogTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.forgetLeaving()
    }

    @Test
    fun aRewardOfTheCatalogueOpensTheProductScreen() {
        LoyaltyAppDriver.setPoints(150)
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        // Ordering asks for a restaurant and an eat type, as the order tab has them chosen (ProductRecapTest).
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(
            Restaurant(
                "R-1001", "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
                setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
            ),
        )
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

        app.navController.navigate(R.id.navigateToCatalogFidelityFragment)
        val texts = app.waitFor("Cheeseburger")

        assertTrue(texts.toString(), "150 points" in texts && "100 points" in texts && "Fries" in texts)
        // Fries are the 250-point step: the member's 150 points do not reach it.
        assertFalse(app.isEnabled("Fries"))
        app.click("Cheeseburger")
        app.waitFor("Add to cart")

        assertEquals(R.id.productRecapFragment, app.navController.currentDestination?.id)
        val screen = app.currentFragment!!.requireArguments()
        assertEquals("PRD-CHEESE", screen.getString("productId"))
        // The reward of Camille's membership 9001 for the programme's first step.
        assertEquals(900101, screen.getParcelable<RewardSimple>("reward")?.id)
    }

    @Test
    fun aCustomerWithoutMembershipIsAskedToActivate() {
        LoyaltyEndpoints.leave("C100001", "R-1001")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        app.navController.navigate(R.id.navigateToCatalogFidelityFragment)
        val texts = app.waitFor("Activate your loyalty account to order rewards with your points.")

        assertTrue(texts.toString(), "Activate your loyalty account to order rewards with your points." in texts)
        assertFalse(texts.toString(), "Cheeseburger" in texts)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
