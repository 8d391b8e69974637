package app.news2

import android.content.Intent
import android.os.Looper
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Where a link news of the home or the news list leads (job 19, NewsNavigator.openLink, as Koin gives it to the
 * home): a link the app's graph knows opens in the app, before the news' web-view wish; else the web view (a custom
 * tab) when the news asks for it; else another app.
 */
@RunWith(RobolectricTestRunner::class)
class NewsLinkTest {

    private lateinit var app: LoyaltyAppDriver

    @Before
    fun start() {
        app = LoyaltyAppDriver("login-camille")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** Opens the link news of [url] as the home does; the activity then started, if any. */
    private fun openLink(url: String, webview: Boolean): Intent? {
        val news = LinkNews(907, "Monopoly", null, "Play", null, url, null, null, true, webview = webview)
        GlobalContext.get().get<NewsNavigator>().openLink(app.activity, app.navController, news)
        app.settle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** A game page, which the graph has a deep link for, opens in the app even when the news asks for a web view. */
    @Test
    fun aLinkTheAppKnowsOpensInTheApp() {
        val destinations = mutableListOf<Int>()
        app.navController.addOnDestinationChangedListener { _, destination, _ -> destinations.add(destination.id) }
        assertNull(openLink("https://www.brand.example/games/monopoly", webview = true))
        assertTrue(destinations.toString(), R.id.fullscreen_generic_webview in destinations)
    }

    /** Another site opens in a custom tab when the news asks for the web view, in another app otherwise. */
    @Test
    fun anOutsideLinkOpensInTheWebViewOnlyWhenAsked() {
        val tab = openLink("https://news.example/907", webview = true)!!
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        val other = openLink("https://news.example/907", webview = false)!!
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals("https://news.example/907", other.dataString)
        assertFalse(other.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @After
    fun close() {
        app.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
