package app.review2

import androidx.datastore.preferences.core.edit
import app.review.ReviewDataStore
import app.review.SyncDateSetter
import com.google.android.play.core.review.ReviewManager
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.push.ReviewPromptTest
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.OrderEndpoints
import java.time.ZonedDateTime

/** Job 88: which orders make the review prompt (ReviewEligibility, asked by the home once its view is made). */
@RunWith(RobolectricTestRunner::class)
class ReviewEligibilityRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
        OrderEndpoints.reset()
    }

    private val reviewManager = ReviewPromptTest.CountingReviewManager(RuntimeEnvironment.getApplication())

    private fun store(): ReviewDataStore = GlobalContext.get().get()

    /** Camille's home with no review yet and orders counted from [countFrom] (none stored when null). */
    private fun startHome(countFrom: ZonedDateTime?) {
        loadKoinModules(module { single<ReviewManager> { reviewManager } })
        if (countFrom != null) runBlocking { store().dataStore.edit(SyncDateSetter(store(), countFrom)) }
        driver = LoyaltyAppDriver("login-camille").also { it.settle(20) }
    }

    /** Orders validated before the count's start do not count (fetchRecentOrders' validationDate filter): 1 of 3, no prompt. */
    @Test
    fun ordersBeforeTheCountsStartDoNotCount() {
        ReviewPromptTest.placeFinishedOrders(1, 3, 5)
        startHome(countFrom = ZonedDateTime.now().minusHours(2))

        assertEquals(0, reviewManager.launched)
    }

    /** The first check, with no count start stored, asks nothing and starts the count now (shouldRequestReview's `fetchSince == null`). */
    @Test
    fun theFirstCheckStartsTheCountAndAsksNothing() {
        ReviewPromptTest.placeFinishedOrders(1, 3, 5)
        val before = ZonedDateTime.now().minusSeconds(1)
        startHome(countFrom = null)

        assertEquals(0, reviewManager.launched)
        val start = runBlocking { store().orderDateStartFlow.first() }
        assertTrue("orders counted from $start", start != null && !start.isBefore(before))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
