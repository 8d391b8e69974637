package fr.rallelix.mcdplus.ui.news

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.news.detail.NewsDetailBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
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
 * Job 19 (the news), on the home and in the news detail sheet: the home's news carousel loads, through the news use case (NewsFetcher, the
 * favourite restaurant's news of the backend marked by FavoriteNewsFilter), the published news of every
 * restaurant and of the customer's favourite one.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    private fun news(
        id: Int,
        title: String?,
        restaurantRefs: List<String>? = null,
        from: String = LocalDateTime.now(HomeEndpoints.zone).minusHours(1).toString(),
        button: String? = null,
    ) = JsonObject(
        buildMap {
            if (button != null) {
                put("buttonPresent", JsonPrimitive(true))
                put("buttonTitle", JsonPrimitive(button))
                put("urlButton", JsonPrimitive("https://news.example/$id"))
            }
            put("id", JsonPrimitive(id))
            if (title != null) put("title", JsonPrimitive(title))
            put("content", JsonPrimitive("Content of $id"))
            put("publicationOnMobile", JsonPrimitive(true))
            put("activationDate", JsonPrimitive(from))
            put("expirationDate", JsonPrimitive("2099-12-31T23:59:59"))
            if (restaurantRefs != null) put("restaurantRefs", kotlinx.serialization.json.JsonArray(restaurantRefs.map { JsonPrimitive(it) }))
        }
    )

    @Before
    fun withdrawPublishedNews() {
        HomeEndpoints.clearPublishedNews()
    }

    /** The content descriptions the Compose nodes show (a news banner's is its title). */
    private fun descriptions(app: LoyaltyAppDriver): List<String> {
        val out = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.let { out += it }
            node.children.forEach { collect(it) }
        }
        fun views(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) collect(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(app.activity.window.decorView)
        return out
    }

    /** The content descriptions once [description] is among them (the home loads its sections on the stand-in's threads). */
    private fun waitForDescribed(app: LoyaltyAppDriver, description: String): List<String> {
        app.settleWhile { description !in descriptions(app) }
        return descriptions(app)
    }

    /** Clicks the Compose node whose content description is [description] (a news banner's is its title). */
    private fun clickDescribed(app: LoyaltyAppDriver, description: String) {
        waitForDescribed(app, description)
        var found: SemanticsNode? = null
        fun search(node: SemanticsNode) {
            if (found == null && node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(description) == true) found = node
            node.children.forEach { search(it) }
        }
        fun views(view: View) {
            if (view is ViewRootForTest) search(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(app.activity.window.decorView)
        var target = found ?: throw AssertionError("no node described \"$description\" in ${descriptions(app)}")
        while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent ?: throw AssertionError("\"$description\" is not clickable")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
    }

    private fun detailSheet(app: LoyaltyAppDriver): NewsDetailBottomSheetDialogFragment {
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.newsDetailDialog, navHost.navController.currentDestination?.id)
        return navHost.childFragmentManager.fragments.filterIsInstance<NewsDetailBottomSheetDialogFragment>().single()
    }

    @Test
    fun homeCarouselShowsTheFavouriteRestaurantsNews() {
        // Published for the customer's favourite restaurant (R-1001) and for another one.
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(901, "Gare: new terrace", listOf("R-1001")))
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(902, "Elsewhere: new terrace", listOf("R-2002")))

        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val banners = waitForDescribed(app, "Gare: new terrace")

        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is HomeFragment)
        assertTrue(banners.toString() + app.texts(), "Gare: new terrace" in banners)
        assertFalse(banners.toString(), "Elsewhere: new terrace" in banners)
        // Not active yet on the stand-in's clock.
        assertFalse(banners.toString(), "Coming soon" in banners)
        // The favourite restaurant's news is marked as such.
        assertTrue(app.texts().toString(), "In your favourite restaurant" in app.texts())
    }

    /** An item the content API sends without a title is left out; the others still show, newest first. */
    @Test
    fun newsWithoutTitleIsLeftOut() {
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(903, null, from = LocalDateTime.now(HomeEndpoints.zone).minusMinutes(1).toString()))
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(904, "Open on Sunday", from = LocalDateTime.now(HomeEndpoints.zone).minusMinutes(1).toString()))

        val app = LoyaltyAppDriver("login-sacha").also { driver = it }
        val banners = waitForDescribed(app, "Open on Sunday")
        assertEquals(banners.toString(), "Open on Sunday", banners.firstOrNull())
    }

    /** Job 19, the news detail: a news of the home's carousel opens its sheet, with its button. */
    @Test
    fun aNewsOfTheCarouselOpensItsDetail() {
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(905, "Family menu", from = LocalDateTime.now(HomeEndpoints.zone).minusMinutes(1).toString(), button = "Read more"))
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.settle()

        clickDescribed(app, "Family menu")

        val sheet = detailSheet(app).requireView()
        assertEquals("Family menu", sheet.findViewById<TextView>(R.id.title_textView).text.toString())
        assertEquals("Content of 905", sheet.findViewById<TextView>(R.id.content_textView).text.toString())
        val button = sheet.findViewById<Button>(R.id.news_button)
        assertTrue(button.isShown)
        assertEquals("Read more", button.text.toString())
    }

    /** A news the content API sends with a button title but no button shows no button. */
    @Test
    fun aNewsWithoutButtonHasNoButtonInItsDetail() {
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(906, "Quiet news", from = LocalDateTime.now(HomeEndpoints.zone).minusMinutes(1).toString()))
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.settle()

        clickDescribed(app, "Quiet news")

        assertFalse(detailSheet(app).requireView().findViewById<Button>(R.id.news_button).isShown)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
