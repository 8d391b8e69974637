package fr.rallelix.mcdplus.ui.product.recap

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 54 from the loyalty hub: on the Advantages tab, a reward that the member holds and has the points for is a row
 * whose tap (LoyaltyFragment.openProductOrder) opens the product screen through action_loyaltyFragment_to_navigation,
 * with the product and the member's reward for its step; a reward beyond the member's points can't be tapped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyProductTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun anAdvantagesProductOpensTheProductScreen() {
        LoyaltyAppDriver.setPoints(150)
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        val texts = app.waitFor("Cheeseburger")
        assertTrue(texts.toString(), "Fries" in texts && "250 points" in texts)

        // Fries are the 250-point step: the member's 150 points do not reach it.
        assertFalse(app.isEnabled("Fries"))
        app.click("Cheeseburger")
        app.waitFor("Add to cart")

        assertEquals(R.id.productRecapFragment, app.navController.currentDestination?.id)
        val screen = app.currentFragment as ProductRecapFragment
        assertEquals("PRD-CHEESE", screen.requireArguments().getString("productId"))
        // The reward of Camille's membership 9001 for the programme's first step.
        assertEquals(900101, screen.requireArguments().getParcelable<RewardSimple>("reward")?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
