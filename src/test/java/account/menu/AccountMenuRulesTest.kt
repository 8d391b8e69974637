package account.menu

import android.view.View
import app.preorder.PreOrderHolder
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 61 and 11 (the account menu, its log-out): Camille signed in opens the menu in the fifth tab; the
 * signed-in menu's rows (AccountViewModel.loadAccountState) and what the log-out button clears
 * (clearSessionAndSignOut, SessionCleaner).
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
        LocalOverrides.overrides.clear()
    }

    private fun openAccountMenu(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.accountFragment)
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
        return app
    }

    /** With communications management on, its row replaces the notifications row (loadAccountState's COMMUNICATIONS_MANAGEMENT choice). */
    @Test
    fun communicationsManagementReplacesTheNotificationsRow() {
        LocalOverrides.overrides[FeatureFlagKey.COMMUNICATIONS_MANAGEMENT] = true
        val texts = openAccountMenu().waitFor("Communication preferences")
        assertTrue(texts.toString(), "Communication preferences" in texts)
        assertFalse(texts.toString(), "Manage notifications" in texts)
    }

    /** The log-out forgets the order being prepared (SessionClearLambda's pre-order reset, run by clearSessionAndSignOut). */
    @Test
    fun logoutForgetsThePreOrder() {
        val app = openAccountMenu()
        val preOrders = GlobalContext.get().get<PreOrderHolder>()
        preOrders.current = PreOrder(DalleBex.EAT_IN, 0.0, 0.0, 0.0, 12.5, 12.5, null, 0.0, null, null, null, null, null)

        app.activity.findViewById<View>(R.id.account_logout).performClick()
        app.settle()

        assertNull(preOrders.current)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
