package fr.rallelix.mcdplus.push

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.core.edit
import app.review.ReviewDataStore
import app.review.ReviewDateSetter
import app.review.SyncDateSetter
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.OrderEndpoints
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Job 88: the store's review prompt. The home, once its view is made, asks ReviewEligibility whether the last
 * review is old enough and the customer has ordered enough since the date orders are counted from; then it asks
 * the Play review library for the review flow over the activity and, the flow launched, stores today as the last
 * review date. The review library's own fake manager stands in for the Play store (the test's own Koin
 * definition), counting the flows launched.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {

    /** The review library's fake, which counts the review flows launched. */
    class CountingReviewManager(context: Context) : FakeReviewManager(context) {
        var launched = 0

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launched++
            return super.launchReviewFlow(activity, reviewInfo)
        }
    }

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
        OrderEndpoints.reset()
    }

    private val reviewManager = CountingReviewManager(RuntimeEnvironment.getApplication())

    private fun store(): ReviewDataStore = GlobalContext.get().get()

    private fun startHome(lastReview: LocalDate?) {
        loadKoinModules(module { single<ReviewManager> { reviewManager } })
        runBlocking {
            val store = store()
            // Orders are counted from a month ago; the last review, if any, is the one given.
            store.dataStore.edit(SyncDateSetter(store, ZonedDateTime.now().minusMonths(1)))
            if (lastReview != null) store.dataStore.edit(ReviewDateSetter(store, lastReview))
        }
        app = LoyaltyAppDriver("login-camille")
    }

    @Test
    fun homeAsksForAReviewAfterThreeRecentOrders() {
        placeFinishedOrders(1, 3, 5)
        startHome(lastReview = null)
        // The date is stored once the launched flow completes (on the stand-in's and DataStore's threads): wait for it.
        app!!.settleWhile { runBlocking { store().lastReviewDateFlow.first() } != LocalDate.now() }

        assertEquals(1, reviewManager.launched)
        assertEquals(LocalDate.now(), runBlocking { store().lastReviewDateFlow.first() })
    }

    /** A review asked two months ago: the home asks for none, however many orders since. */
    @Test
    fun noReviewWithinFourMonthsOfTheLastOne() {
        placeFinishedOrders(1, 3, 5)
        val twoMonthsAgo = LocalDate.now().minusMonths(2)
        startHome(lastReview = twoMonthsAgo)
        app!!.settle(20)

        assertEquals(0, reviewManager.launched)
        assertEquals(twoMonthsAgo, runBlocking { store().lastReviewDateFlow.first() })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** Camille's orders, validated [hoursAgo] hours ago each (her newest), as the order service keeps them. */
        fun placeFinishedOrders(vararg hoursAgo: Long) {
            hoursAgo.forEachIndexed { i, hours ->
                val date = ZonedDateTime.now().minusHours(hours).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                OrderEndpoints.placeOrder(
                    JsonObject(
                        mapOf(
                            "ref" to JsonPrimitive("O-R$i"),
                            "customerRef" to JsonPrimitive("C100001"),
                            "restaurantRef" to JsonPrimitive("R-1001"),
                            "orderNumber" to JsonPrimitive("9$i"),
                            "securityKey" to JsonPrimitive("KR$i"),
                            "status" to JsonPrimitive("FINISHED"),
                            "orderedDate" to JsonPrimitive(date),
                            "validationDate" to JsonPrimitive(date),
                            "totalAmount" to JsonPrimitive(700),
                            "items" to JsonArray(emptyList()),
                            "dalleBex" to JsonPrimitive("TAKE_OUT"),
                            "podTypeReference" to JsonPrimitive("COMPTOIR_TAKE_AWAY"),
                        ),
                    ),
                )
            }
        }
    }
}
