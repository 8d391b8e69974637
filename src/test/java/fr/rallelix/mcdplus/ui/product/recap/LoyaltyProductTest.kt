package fr.rallelix.mcdplus.ui.product.recap

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 54 from the loyalty hub: on the Advantages tab, a reward that the member holds and has the points for is a row
 * whose tap (LoyaltyFragment.openProductOrder) opens the product screen through action_loyaltyFragment_to_navigation,
 * with the product and the member's reward for its step, once the eat type is chosen; a reward beyond the member's
 * points can't be tapped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyProductTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /**
     * A reward tapped with no order started (no eat type chosen yet): the hub asks for the eat type at the member's
     * favourite restaurant first, as the catalog deep link's "advantages" asks before the rewards catalogue; once
     * chosen, the product screen opens with the product and the reward, and loads it without an uncaught error (it
     * threw "No DalleBex Set" on the main thread). The favourite ("Gare", R-1001) gets an eat-in service in the test's
     * data, open all day. The harmless mistake: a tap on Fries, beyond the member's points, which opens nothing.
     */
    @Test
    fun aRewardTappedWithNoOrderStartedAsksForTheEatTypeFirst() {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        val data = LoyaltyAppDriver.useDataWithEatInAtGare()
        try {
            LoyaltyAppDriver.setPoints(150)
            val app = LoyaltyAppDriver("login-camille").also { driver = it }
            app.tapTab(R.id.loyalty_graph)
            val texts = app.waitFor("Cheeseburger")
            assertTrue(texts.toString(), "Fries" in texts && "250 points" in texts)
            assertNull(GlobalContext.get().get<DalleBexProvider2>().getDalleBex())

            // Fries are the 250-point step: the member's 150 points do not reach it.
            assertFalse(app.isEnabled("Fries"))
            app.click("Fries")
            assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)

            app.click("Cheeseburger")
            app.waitFor("Eat in")
            assertEquals(R.id.dalleBexFragment, app.navController.currentDestination?.id)
            app.click("Eat in")
            app.click("Confirm")
            app.waitFor("Add to cart")

            assertEquals(R.id.productRecapFragment, app.navController.currentDestination?.id)
            assertEquals(DalleBex.EAT_IN, GlobalContext.get().get<DalleBexProvider2>().getDalleBex())
            val screen = app.currentFragment as ProductRecapFragment
            assertEquals("PRD-CHEESE", screen.requireArguments().getString("productId"))
            // The reward of Camille's membership 9001 for the programme's first step.
            assertEquals(900101, screen.requireArguments().getParcelable<RewardSimple>("reward")?.id)
            app.settle()
            assertTrue(uncaught.toString(), uncaught.isEmpty())
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
