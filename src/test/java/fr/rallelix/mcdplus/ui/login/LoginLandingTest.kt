package fr.rallelix.mcdplus.ui.login

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8 (the log-in landing): MainActivity.onAppReady(forceNav = true) opens the guest-login landing
 * (navigate_to_guest_login), which offers the web log-in and going on as a guest.
 */
@RunWith(RobolectricTestRunner::class)
class LoginLandingTest {

    private val app = LoginApp()

    @After
    fun close() = app.close()

    @Test
    fun theLandingOpensTheWebLogInOrGoesOnAsAGuest() {
        val navHost = openLanding()
        val navController = navHost.navController
        val landing = navHost.childFragmentManager.primaryNavigationFragment as LoginSplashFragment
        val texts = ComposeTexts.of(landing.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome", "Log in", "Continue as a guest")))

        assertTrue(ComposeTexts.click(landing.requireView(), "Log in"))
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        navController.popBackStack()
        idle()
        val again = navHost.childFragmentManager.primaryNavigationFragment as LoginSplashFragment
        assertTrue(ComposeTexts.click(again.requireView(), "Continue as a guest"))
        idle()
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertEquals(0, navController.currentBackStack.value.count { it.destination.id == R.id.loginSplashFragment })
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
        val navHost = app.start()
        app.activity.onAppReady(true)
        idle()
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
