package fr.rallelix.mcdplus.ui.account

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.customer.AuthRepository
import app.flow.UserToken
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.guest.GuestModeHeaderView
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 61 (the account menu): a customer of the backend stand-in signs in, the app starts, and the bottom bar's
 * fifth tab opens the account menu (straight, or through the more menu's account row), which shows the customer's
 * name and the signed-in menu's rows; a row opens its screen. The logout button clears the session (the logout
 * clear, SessionCleaner) and restarts the app, whose home loads as a guest's. The staff card row is an employee's only.
 * A guest's menu has the guest header's log-in and register buttons instead.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    private fun openAccountMenu(loginCode: String = "login-camille"): LoyaltyAppDriver {
        val app = LoyaltyAppDriver(loginCode).also { driver = it }
        app.openAccountMenu()
        return app
    }

    @Test
    fun theFifthTabOpensTheAccountMenuWhoseRowsOpenTheirScreens() {
        val app = openAccountMenu()
        val texts = app.texts()
        assertTrue(texts.toString(), "Camille Durand" in texts)
        assertTrue(texts.toString(), "My information" in texts)
        // Not an employee: no staff card row.
        assertFalse(texts.toString(), "My booster card" in texts)

        app.clickText("My information")
        assertEquals(R.id.userInformationFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment is UserInformationFragment)
    }

    /** The staff card row is listed for an employee only (the menu's rule); the stand-in's Sacha is one. */
    @Test
    fun anEmployeesMenuListsTheStaffCard() {
        val texts = openAccountMenu("login-sacha").texts()
        assertTrue(texts.toString(), "Sacha Moreau" in texts)
        assertTrue(texts.toString(), "My booster card" in texts)
    }

    @Test
    fun logoutClearsTheSessionAndRestartsTheAppOnAGuestsHome() {
        val app = openAccountMenu()
        // the button by its word
        app.clickText("Log out")

        val stored = runBlocking { GlobalContext.get().get<AuthRepository>().loadStoredUser() }
        assertFalse("stored session: $stored", stored is UserToken)
        // The app restarts: its launch activity on a new task that replaces this one.
        val restart = shadowOf(app.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        try {
            val home = restarted.get()
            var texts = ComposeTexts.of(home.window.decorView)
            repeat(100) {
                if ("Fancy a burger?" !in texts) {
                    app.settle(1)
                    texts = ComposeTexts.of(home.window.decorView)
                }
            }
            val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
            // The home loaded (its menu section) on the guest session the start fetched: its guest content, the order
            // push section in place of the loyalty header.
            assertTrue(texts.toString(), "See the menu" in texts)
            assertTrue(texts.toString(), "Fancy a burger?" in texts)
        } finally {
            restarted.pause().stop().destroy()
            app.close()
        }
    }

    /**
     * A guest (the app's first start) finds in the account menu the header's log-in and register buttons, each with
     * its word; "Log in" opens the log-in.
     */
    @Test
    fun aGuestsMenuOffersToLogInOrRegister() {
        val activity = AppStart.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.more_menu_graph
        AppStart.idle()
        if (activity.nav().currentDestination?.id == R.id.moreMenuFragment) ComposeTexts.click(activity.window.decorView, "My account")
        AppStart.idle()
        val header = activity.findViewById<GuestModeHeaderView>(R.id.guest_mode_header)
        assertTrue(header.isShown)
        assertEquals("Create an account", header.binding.registerButton.text.toString())
        assertEquals("Log in", header.binding.loginButton.text.toString())

        header.binding.loginButton.performClick()
        AppStart.idle()
        assertEquals(R.id.loginFragment, activity.nav().currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
