package fr.rallelix.mcdplus.ui.web

import androidx.core.view.isVisible
import app.di6.NavigateToWebView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.openAccountMenu
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 79 (the in-app web pages): the web view route (navigate_to_web_view, the directions that the account's and
 * the home's items send) opens GenericWebViewFragment, whose view model gives the page's address to its web view;
 * the page is the backend stand-in's. The account menu's Help and Data protection rows open their pages there. The web
 * view checks that the customer is signed in: a guest goes to log in.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    private fun openPage(app: LoyaltyAppDriver, url: String?, html: String?, display: GenericWebViewDisplay): GenericWebViewFragment {
        app.navController.navigate(NavigateToWebView(html, url, display))
        app.settle()
        assertEquals(R.id.genericWebViewFragment, app.navController.currentDestination?.id)
        return app.currentFragment as GenericWebViewFragment
    }

    @Test
    fun theHelpItemOpensTheBackendsHelpPage() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val page = backend.baseUrl + "web/help"
        val fragment = openPage(app, page, null, GenericWebViewDisplay.DEFAULT)

        val loaded = shadowOf(fragment.binding.webView).lastLoadedUrl
        assertEquals(page, loaded)
        assertTrue(fragment.binding.loginToolbar.isVisible)
        // what the web view shows at that address
        val get = URL(loaded).openConnection() as HttpURLConnection
        assertEquals(200, get.responseCode)
        assertTrue(get.inputStream.bufferedReader().readText().contains("<h1>Help</h1>"))

        // back leaves the page
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    /** The account menu's Help and Data protection rows open their pages (help_url, data_policy_url) in the web view. */
    @Test
    fun theAccountMenusHelpAndDataProtectionRowsOpenTheirPages() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openAccountMenu()
        for ((row, page) in listOf("Help" to R.string.help_url, "Data protection" to R.string.data_policy_url)) {
            app.clickText(row)
            assertEquals(row, R.id.genericWebViewFragment, app.navController.currentDestination?.id)
            val fragment = app.currentFragment as GenericWebViewFragment
            assertEquals(app.activity.getString(page), shadowOf(fragment.binding.webView).lastLoadedUrl)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle()
        }
    }

    /** A full-screen page (the game center's) shows no toolbar. */
    @Test
    fun aFullScreenPageHasNoToolbar() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val page = backend.baseUrl + "web/game-rules"
        val fragment = openPage(app, page, null, GenericWebViewDisplay.FULLSCREEN)

        assertEquals(page, shadowOf(fragment.binding.webView).lastLoadedUrl)
        assertFalse(fragment.binding.loginToolbar.isVisible)
    }

    /** Directions with no address (only HTML) load nothing: the view model has no address to give. */
    @Test
    fun noAddressLoadsNothing() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val fragment = openPage(app, null, "<p>terms</p>", GenericWebViewDisplay.DEFAULT)

        assertNull(shadowOf(fragment.binding.webView).lastLoadedUrl)
    }

    /** A guest (the app's first start) who opens a page is sent to log in. */
    @Test
    fun aGuestIsSentToLogIn() {
        val activity = AppStart.launch()
        activity.nav().navigate(NavigateToWebView(null, backend.baseUrl + "web/terms", GenericWebViewDisplay.DEFAULT))
        AppStart.idle()

        assertEquals(R.id.loginFragment, activity.nav().currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
