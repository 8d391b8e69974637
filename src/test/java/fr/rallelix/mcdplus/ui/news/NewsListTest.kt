package fr.rallelix.mcdplus.ui.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.news.detail.NewsDetailBottomSheetDialogFragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.HomeEndpoints
import java.time.LocalDateTime

/**
 * Job 19 (the news list): the home's "See all" opens NewsFragment (navigate_to_news), whose view model
 * (RestaurantRefViewModel) loads the published news of the news use case, newest first; a news of the list opens its
 * detail sheet. A news that is not published on mobile is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    private fun news(id: Int, title: String, minutesAgo: Long, published: Boolean = true) = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "title" to JsonPrimitive(title),
            "content" to JsonPrimitive("Content of $id"),
            "publicationOnMobile" to JsonPrimitive(published),
            "activationDate" to JsonPrimitive(LocalDateTime.now(HomeEndpoints.zone).minusMinutes(minutesAgo).toString()),
            "expirationDate" to JsonPrimitive("2099-12-31T23:59:59"),
            // a link, so that the list's item takes clicks
            "buttonPresent" to JsonPrimitive(true),
            "buttonTitle" to JsonPrimitive("Read more"),
            "urlButton" to JsonPrimitive("https://news.example/$id"),
        )
    )

    @Before
    fun withdrawPublishedNews() {
        HomeEndpoints.clearPublishedNews()
    }

    /** The content descriptions the Compose nodes show, in drawing order (a news banner's is its title). */
    private fun descriptions(app: LoyaltyAppDriver): List<String> = mutableListOf<String>().also { out ->
        eachNode(app) { node -> node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.let { out += it } }
    }

    private fun eachNode(app: LoyaltyAppDriver, visit: (SemanticsNode) -> Unit) {
        fun collect(node: SemanticsNode) {
            visit(node)
            node.children.forEach { collect(it) }
        }
        fun views(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                repeat(2) { view.measureAndLayoutForTest() }
                collect(view.semanticsOwner.rootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(app.activity.window.decorView)
    }

    /** Clicks the news item whose banner is described [title]. */
    private fun clickNews(app: LoyaltyAppDriver, title: String) {
        var found: SemanticsNode? = null
        eachNode(app) { node ->
            if (found == null && node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(title) == true) found = node
        }
        var target = found ?: throw AssertionError("no news \"$title\" in ${descriptions(app)}")
        while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent ?: throw AssertionError("\"$title\" is not clickable")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
    }

    private fun openNewsList(app: LoyaltyAppDriver) {
        // The home's news come from the stand-in on its own threads: a loaded machine may take longer than a settle
        // (a full run beside two builds took more than the default 100 steps).
        app.waitFor("News", steps = 500)
        // The home's offers (the loyalty bonus) have their own "See all" above the news'.
        app.click("See all", nth = 1)
        assertEquals(R.id.newsFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is NewsFragment)
        app.settle()
    }

    @Test
    fun seeAllListsThePublishedNewsAndANewsOpensItsDetail() {
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(911, "Breakfast is back", minutesAgo = 30))
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(912, "New dessert", minutesAgo = 5))
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        openNewsList(app)

        assertTrue(app.texts().toString(), "News" in app.texts())
        val listed = descriptions(app).filter { it == "Breakfast is back" || it == "New dessert" }
        assertEquals(listOf("New dessert", "Breakfast is back"), listed)

        clickNews(app, "New dessert")
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.newsDetailDialog, navHost.navController.currentDestination?.id)
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<NewsDetailBottomSheetDialogFragment>().single()
        assertEquals("New dessert", sheet.requireView().findViewById<TextView>(R.id.title_textView).text.toString())
    }

    /** A news the content API keeps off mobile (publicationOnMobile false) is not listed. */
    @Test
    fun aNewsNotPublishedOnMobileIsNotListed() {
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(913, "Shown news", minutesAgo = 10))
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(915, "Other shown news", minutesAgo = 20))
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(914, "Draft news", minutesAgo = 5, published = false))
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        openNewsList(app)

        val shown = descriptions(app)
        assertTrue(shown.toString(), "Shown news" in shown)
        assertFalse(shown.toString(), "Draft news" in shown)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
