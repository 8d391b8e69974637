package app.loyalty

import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints

/**
 * Leaving the loyalty programme (job 59: the settings' last item, FidelityDeletionFragment's button, which runs
 * LoyaltyEnrollUseCase, the first commit's leaving flow, with CartRewardRemover over the app's cart): the lines taken
 * with points go out of the cart once the membership is deleted, and only then. LoyaltySettingsTest leaves with an
 * empty cart and has a deletion refused (404); neither reads the cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeavingProgrammeCartTest {

    private var driver: LoyaltyAppDriver? = null

    private val fries = CartEntry.Product("PRD-FRIES", "Fries", 2.5, ProductType.FINISHED, id = "line-fries")
    private val sundae = CartEntry.Product(
        "PRD-SUNDAE", "Sundae", 3.2, ProductType.FINISHED, reward = RewardSimple(7, 1, 100), id = "line-sundae",
    )

    private val cart get() = GlobalContext.get().get<CartStore>()

    /** Camille, a member at R-1001, with fries and a sundae taken with points in the cart, on the leaving screen. */
    private fun openDeletion(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        cart.updateCart(Cart(productEntries = listOf(fries, sundae)))
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("History")
        app.click("Settings")
        app.waitFor("Leave the loyalty programme")
        app.click("Leave the loyalty programme")
        app.waitFor("Remove")
        return app
    }

    /** The sundae, paid in points of the programme left, goes; the fries stay. */
    @Test
    fun leavingTakesTheRewardLinesOutOfTheCart() {
        val app = openDeletion()

        app.click("Remove")

        app.waitFor("Your loyalty account has been deleted")
        assertEquals(false, LoyaltyEndpoints.isMember("C100001", "R-1001"))
        assertEquals(listOf("line-fries"), cart.cart.productEntries.map { it.id })
    }

    /** The membership could not be deleted (it had ended elsewhere: 404): the cart keeps its reward line. */
    @Test
    fun aRefusedDeletionLeavesTheCartAsItIs() {
        val app = openDeletion()
        LoyaltyEndpoints.leave("C100001", "R-1001")

        app.click("Remove")

        app.waitFor("Your loyalty account has been deleted", steps = 20)
        assertEquals(R.id.fidelityDeletionFragment, app.navController.currentDestination?.id)
        assertEquals(listOf("line-fries", "line-sundae"), cart.cart.productEntries.map { it.id })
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
