package fr.rallelix.mcdplus.ui.dishes

import app.storage.counter.DishAnnouncementCounterStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 (the reusable-dishes announcement): the rule DishesTest does not take, that the announcement counts a
 * showing at each resume, a return to the same screen too (DishesTest's two visits are two screens).
 */
@RunWith(RobolectricTestRunner::class)
class DishesAnnouncementRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** A return to the announcement counts one more showing: DishesAnnouncementFragment.onResume. */
    @Test
    fun aReturnToTheAnnouncementCountsOneMoreShowing() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(R.id.navigate_to_dishes_announcement)
        app.settle()
        app.waitFor("Reusable dishes are here")
        // the tutorial over it (nothing counted), then back to the same announcement
        app.navController.navigate(R.id.navigate_to_dishes_tutorial)
        app.settle()
        app.waitFor("Thank you for your contribution!")
        app.navController.navigateUp()
        app.settle()
        val texts = app.waitFor("Reusable dishes are here")
        assertTrue(texts.toString(), "Reusable dishes are here" in texts)
        assertEquals(R.id.dishesAnnouncementFragment, app.navController.currentDestination?.id)
        assertEquals(2, runBlocking { GlobalContext.get().get<DishAnnouncementCounterStore>().count() })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
