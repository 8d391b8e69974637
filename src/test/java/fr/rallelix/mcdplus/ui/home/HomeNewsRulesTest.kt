package fr.rallelix.mcdplus.ui.home

import app.home.actions.Loaded
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.HomeEndpoints
import java.time.LocalDateTime

/**
 * The home's news carousel (jobs 17 and 19): HomeViewModel.loadNews keeps the published news only, newest first,
 * four at most, and says more exist. HomeNewsTest publishes two at most, all published.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNewsRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Before
    fun withdrawPublishedNews() {
        HomeEndpoints.clearPublishedNews()
    }

    /**
     * Builds one news item as the backend serves it: activationDate is now in HomeEndpoints.zone
     * minus minutesAgo, so a smaller number is a newer item, and the far expiration date keeps
     * every item active.
     */
    private fun news(id: Int, minutesAgo: Long, published: Boolean = true) = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "title" to JsonPrimitive("News $id"),
            "content" to JsonPrimitive("Content of $id"),
            "publicationOnMobile" to JsonPrimitive(published),
            "activationDate" to JsonPrimitive(LocalDateTime.now(HomeEndpoints.zone).minusMinutes(minutesAgo).toString()),
            "expirationDate" to JsonPrimitive("2099-12-31T23:59:59"),
        )
    )

    /** Five published news and a newer one kept off mobile: the four newest published (HomeViewModel.loadNews, refreshHome). */
    @Test
    fun theCarouselKeepsTheFourNewestPublishedNews() {
        // 935, at 10 minutes, is the newest and 931, at 50 minutes, the oldest: the newest four
        // are 935 to 932, and 931 is left out.
        listOf(931 to 50L, 932 to 40L, 933 to 30L, 934 to 20L, 935 to 10L).forEach { (id, ago) ->
            HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(id, ago))
        }
        // 936 is the newest of all, at 1 minute, but publicationOnMobile is false; had it been
        // kept, the first title would be News 936.
        HomeEndpoints.publishNews("FAVORITE_RESTAURANT", news(936, 1L, published = false))

        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val home = app.currentFragment as HomeFragment
        // Null until the view model's state is Loaded.
        fun newsState() = (home.viewModel.stateStore.state as? Loaded)?.newsState
        // The condition stays true until the Loaded state carries at least one news item.
        app.settleWhile { newsState()?.news.isNullOrEmpty() }

        val state = newsState()!!
        assertEquals(listOf("News 935", "News 934", "News 933", "News 932"), state.news.map { it.title })
        // Five published items were served and four kept, so the state reports more.
        assertTrue(state.hasMoreNews)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
