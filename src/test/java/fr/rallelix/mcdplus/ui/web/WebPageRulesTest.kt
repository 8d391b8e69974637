/*
 * Opens the in-app web page route as a signed-in member, presses back, and checks that the app
 * returns home and that Robolectric's shadow recorded a destroy call on the web view that page had
 * shown; the class rule's backend serves the page for the whole class.
 */
package fr.rallelix.mcdplus.ui.web

import app.di6.NavigateToWebView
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
import org.robolectric.Shadows.shadowOf

/** Job 79: a rule of the in-app web pages (GenericWebViewFragment) that WebPagesTest does not take. */
@RunWith(RobolectricTestRunner::class)
class WebPageRulesTest {

    /**
     * Nullable so the After method closes only a driver that a test actually built.
     */
    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** GenericWebViewFragment.onDestroyView: leaving a page (back, as WebPagesTest leaves the help page) destroys its web view. */
    @Test
    fun leavingThePageDestroysItsWebView() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(NavigateToWebView(null, backend.baseUrl + "web/help", GenericWebViewDisplay.DEFAULT))
        app.settle()
        // Kept before leaving, so the assertion can still reach the same view once the fragment is
        // gone.
        val webView = (app.currentFragment as GenericWebViewFragment).binding.webView
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
        assertTrue("the left page's web view was not destroyed", shadowOf(webView).wasDestroyCalled())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
