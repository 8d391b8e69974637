package fr.rallelix.mcdplus.ui.product.recap

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty hub's advantage product (LoyaltyFragment.openProductOrder, its products' click handler) opens the
 * product screen through action_loyaltyFragment_to_navigation, with the product and the reward it is bought with.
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
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        val hub = app.currentFragment as LoyaltyFragment
        val product = ProductLoyalty("PRD-CHEESE", "Cheeseburger")

        hub.openProductOrder(product, RewardSimple(7, 1, 100, listOf(product)))
        app.settle()

        assertEquals(R.id.productRecapFragment, app.navController.currentDestination?.id)
        val screen = app.currentFragment as ProductRecapFragment
        assertEquals("PRD-CHEESE", screen.requireArguments().getString("productId"))
        assertEquals(7, screen.requireArguments().getParcelable<RewardSimple>("reward")?.id)
        val texts = app.waitFor("Cheeseburger")
        assertTrue(texts.toString(), "Cheeseburger" in texts)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
