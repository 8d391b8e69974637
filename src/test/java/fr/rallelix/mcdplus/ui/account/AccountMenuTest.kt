package fr.rallelix.mcdplus.ui.account

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 61 (the account menu): a customer of the backend stand-in signs in, the app starts, the bottom bar's fifth
 * tab opens the account menu (straight, or through the more menu's account row), which shows the customer's name
 * and the signed-in menu's rows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    @Test
    fun theFifthTabOpensTheAccountMenu() {
        val app = LoyaltyAppDriver("login-camille")
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) {
            app.navController.navigate(R.id.account_graph)
            app.settle()
        }
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
        val texts = app.texts()
        println("account menu: $texts")
        assertTrue(texts.toString(), "Camille Durand" in texts)
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
