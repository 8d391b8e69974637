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
 * Job 7 (the reusable-dishes announcement and tutorial): the routes the code names (navigate_to_dishes_announcement,
 * navigate_to_dishes_tutorial) open the two screens; the announcement counts each showing in its counter store and
 * its button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class DishesTest {

    private lateinit var app: LoyaltyAppDriver

    @After
    fun closeApp() = app.close()

    private fun shownCount(): Int = runBlocking { GlobalContext.get().get<DishAnnouncementCounterStore>().count() }

    @Test
    fun theAnnouncementShowsTheStepsAndItsButtonLeavesIt() {
        app = LoyaltyAppDriver("login-camille")
        assertEquals(0, shownCount())
        app.navController.navigate(R.id.navigate_to_dishes_announcement)
        app.settle()

        val texts = app.waitFor("Reusable dishes are here")
        assertTrue(texts.toString(), "Reusable dishes are here" in texts)
        assertTrue("How to bring back your dishes" in texts)
        assertTrue("At the end of your meal, bring your tray to the sorting area." in texts)
        assertTrue("1. Empty your leftovers into the bin." in texts)
        assertEquals(1, shownCount())

        app.click("Got it")
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theTutorialShowsTheSteps() {
        app = LoyaltyAppDriver("login-camille")
        app.navController.navigate(R.id.navigate_to_dishes_tutorial)
        app.settle()

        val texts = app.waitFor("How to bring back your dishes")
        assertTrue(texts.toString(), "3. Leave the tray on the rack." in texts)
        assertTrue("Thank you for your contribution!" in texts)
        // the tutorial is no announcement: nothing is counted
        assertEquals(0, shownCount())
    }

    /** Each showing counts, a second visit too. */
    @Test
    fun eachShowingIsCounted() {
        app = LoyaltyAppDriver("login-camille")
        repeat(2) {
            app.navController.navigate(R.id.navigate_to_dishes_announcement)
            app.settle()
            app.click("Got it")
        }
        assertEquals(2, shownCount())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
