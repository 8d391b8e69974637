package fr.rallelix.mcdplus.ui.login

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 8 and 10 (the log-in landing, guest mode): a guest's first start from the launcher opens the guest-login
 * landing (MainActivity.onAppReady(forceNav = true): navigate_to_guest_login), whose choices open the web log-in, the
 * registration, the onboarding or the guest home; a signed-in customer's goes on to the home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginLandingTest {

    private val app = LoginApp()

    @After
    fun close() = app.close()

    @Test
    fun aGuestsFirstStartOpensTheLandingAndEachChoiceItsScreen() {
        val navHost = openLanding()
        val navController = navHost.navController
        val texts = ComposeTexts.of(app.screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome", "Log in", "Create an account", "How it works", "Continue as a guest")))

        for ((choice, screen) in listOf("Log in" to R.id.loginFragment, "Create an account" to R.id.registerFragment, "How it works" to R.id.onBoardingFragment)) {
            assertTrue(ComposeTexts.click(app.screen, choice))
            idle()
            assertEquals(choice, screen, navController.currentDestination?.id)
            navController.popBackStack()
            idle()
        }
        assertTrue(ComposeTexts.click(app.screen, "Continue as a guest"))
        idle()
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertEquals(0, navController.currentBackStack.value.count { it.destination.id == R.id.loginSplashFragment })
    }

    @Test
    fun aSignedInCustomersStartOpensTheHome() {
        val customer = LoyaltyAppDriver("login-camille")
        try {
            val navController = customer.navController
            assertTrue(customer.activity.appReady)
            assertEquals(R.id.homeFragment, navController.currentDestination?.id)
            assertEquals(0, navController.currentBackStack.value.count { it.destination.id == R.id.loginSplashFragment })
        } finally {
            customer.close()
        }
    }

    /** A second tap that comes once the landing is no longer the current screen navigates no second time. */
    @Test
    fun aLateSecondTapIsDropped() {
        val navHost = openLanding()
        val navController = navHost.navController
        val view = (navHost.childFragmentManager.primaryNavigationFragment as LoginSplashFragment).requireView()
        assertTrue(ComposeTexts.click(view, "Log in"))
        assertTrue(ComposeTexts.click(view, "Log in"))
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertEquals(1, loginScreens(navController))
    }

    private fun loginScreens(navController: NavController) =
        navController.currentBackStack.value.count { it.destination.id == R.id.loginFragment }

    private fun openLanding(): NavHostFragment {
        val navHost = app.start(goOnAsGuest = false)
        assertEquals(R.id.loginSplashFragment, navHost.navController.currentDestination?.id)
        return navHost
    }

    private fun idle() = app.idle()

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
