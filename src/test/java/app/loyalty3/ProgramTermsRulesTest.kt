package app.loyalty3

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints
import java.time.Instant

/**
 * Job 58 (the loyalty settings' terms): the answer to the terms' request (LoyaltyRepositoryImpl.fetchByIndex,
 * FidelityApi.getProgramCgu, through LoyaltyProgramLoader.fetchCatalog, LoyaltySettingsViewModel's CONDITIONS item).
 * LoyaltySettingsTest takes the passing path (the address opens in the web view).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramTermsRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** A refused answer (404: the programme has ended) is a failure, not an address: nothing opens (fetchByIndex's `?: throw HttpException`). */
    @Test
    fun refusedTermsOpenNothing() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("History")
        app.click("Settings")
        app.waitFor("Terms of the loyalty programme")
        // The programme ended after the settings opened: the backend no longer gives its terms.
        LoyaltyEndpoints.clock = { Instant.parse("2100-06-01T00:00:00Z") }

        app.click("Terms of the loyalty programme")
        app.settleWhile { backend.served.none { it.endsWith("/programs/1/cgu -> 404") } }
        app.settle(20)

        assertTrue(backend.served.toString(), backend.served.any { it.endsWith("/programs/1/cgu -> 404") })
        assertEquals(R.id.loyaltySettingsFragment, app.navController.currentDestination?.id)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.clock = { Instant.now() }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
