package fr.rallelix.mcdplus.ui.animation

import android.os.Looper
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.animation.history.AnimationBookingsHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AnimationEndpoints
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Job 78 (my event bookings): with the kids' events on (HAPPY_BIRTHDAY_FEATURE), the account menu's "My bookings"
 * opens AnimationBookingsHistoryFragment, which lists the signed-in customer's bookings of the events service, the
 * ones to come apart from the past ones, each with its restaurant and its status.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationBookingsHistoryTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun setUp() {
        AnimationEndpoints.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("runtime.featureflags", 0).edit()
            .putBoolean("happy_birthday_feature", true)
            .commit()
    }

    /** Books as the booking screens do: the events service's makeReservation; the reservation's id. */
    private fun book(kind: String, body: String): String {
        val connection = URL(backend.baseUrl + "api/animations/$kind/makeReservation").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        val answer = connection.inputStream.bufferedReader().readText()
        return Regex("\"reservationId\"\\s*:\\s*\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    private val attendant = """{"email": "camille@example.test", "phoneNumber": "+33600000000", "firstname": "Camille", "lastname": "Martin"}"""

    private fun bookBirthday(customer: String, restaurant: String, slot: String) = book(
        "birthday",
        """{"customerRef": "$customer", "restaurantRef": "$restaurant", "slotId": "$slot",
           "child": {"birthdate": "2019-01-09", "firstname": "Léa", "lastname": "Martin"}, "numberOfChildren": 8,
           "selectedCakeRef": "cake-chocolate", "selectedGiftRef": "gift-ball", "attendant": $attendant, "optIn": false}"""
    )

    private fun bookWorkshop(customer: String, workshop: String) = book(
        "workshop",
        """{"customerRef": "$customer", "restaurantRef": "R-1001", "workshopRef": "$workshop",
           "children": [{"birthdate": "2018-05-02", "firstname": "Léa", "lastname": "Martin"}], "attendant": $attendant,
           "optIn": false}"""
    )

    /** Camille opens "My bookings" from the app's start: the fifth tab (then "My account" under the more menu). */
    private fun openBookings(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My bookings")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingsHistoryFragment)
        app.waitFor("Coming soon")
        return app
    }

    @Test
    fun myBookingsListsTheBookingsMade() {
        bookBirthday("C100001", "R-1001", "BD-1001-1")
        bookWorkshop("C100001", "WS-1001-READ")

        val texts = openBookings().texts()
        // Both bookings are to come (they wait for the restaurant), the nearest first: the birthday party at the
        // "Gare" restaurant, then the reading workshop under its title.
        val coming = texts.indexOf("Coming soon")
        val birthday = texts.indexOf("Birthday party")
        val workshop = texts.indexOf("Story time")
        assertTrue(texts.toString(), coming in 0 until birthday && birthday < workshop)
        assertEquals(texts.toString(), "Gare", texts[birthday + 1])
        assertEquals(texts.toString(), "Waiting for the restaurant", texts[birthday + 3])
        assertEquals(texts.toString(), 2, texts.count { it == "Waiting for the restaurant" })
    }

    @Test
    fun aCancelledBookingIsPastAndAnotherCustomersIsNotListed() {
        val cancelled = bookBirthday("C100001", "R-1001", "BD-1001-2")
        AnimationEndpoints.setStatus(cancelled, "CANCELLED")
        bookBirthday("C100002", "R-1002", "BD-1002-1")

        val texts = openBookings().texts()
        // The cancelled party is past though its day is to come; the other customer's party is not shown.
        assertTrue(texts.toString(), "No booking to come." in texts)
        assertTrue(texts.toString(), texts.indexOf("Cancelled") > texts.indexOf("Past bookings"))
        assertEquals(texts.toString(), 1, texts.count { it == "Birthday party" })
        assertTrue(texts.toString(), "Centre" !in texts)
    }

    @After
    fun close() {
        driver?.close()
        FeatureFlagRegistry.instances.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
