package fr.rallelix.mcdplus.ui.web.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import app.customer.AuthRepository
import auth.verifier.CodeVerifierStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 21 (a game's link): a game page's link that starts the app opens FullScreenWebViewDeeplinkFragment through the
 * main graph's deep link; it opens the link's page in the full-screen web view and leaves the back stack.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenWebViewDeeplinkTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun aGameLinkOpensItsPageFullScreen() {
        // A signed-in customer (the web view sends a guest to log in), as LoyaltyAppDriver signs in.
        runBlocking {
            val koin = GlobalContext.get()
            val auth = koin.get<AuthRepository>()
            koin.get<CodeVerifierStore>().saveCodeVerifier("web-test")
            auth.signIn(auth.exchangeAuthCode("login-camille"))
        }
        val link = "https://www.brand.example/games/monopoly"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        try {
            val activity = controller.setup().get()
            AppStart.idleUntil { activity.nav().currentDestination?.id == R.id.genericWebViewFragment }

            assertEquals(R.id.genericWebViewFragment, activity.nav().currentDestination?.id)
            val page = activity.currentFragment() as GenericWebViewFragment
            assertEquals(link, shadowOf(page.binding.webView).lastLoadedUrl)
            // full screen: no toolbar
            assertFalse(page.binding.loginToolbar.isVisible)
            // the link's screen left the back stack
            assertTrue(activity.nav().currentBackStack.value.none { it.destination.id == R.id.fullscreen_generic_webview })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Job 5: a game link that comes while the app runs (MainActivity.onNewIntent) opens its page too. */
    @Test
    fun aGameLinkWhileTheAppRunsOpensItsPage() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val link = "https://www.brand.example/games/monopoly"
        val onNewIntent = Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
        onNewIntent.invoke(app.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        app.settleWhile { app.navController.currentDestination?.id != R.id.genericWebViewFragment }

        val page = app.activity.currentFragment() as GenericWebViewFragment
        assertEquals(link, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    /** Opened from inside the app (no link started it), the screen has no page to open: it leaves. */
    @Test
    fun withoutALinkTheScreenLeaves() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        app.navController.navigate(R.id.fullscreen_generic_webview)
        app.settle()

        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
        assertNull(app.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.fullscreen_generic_webview })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
