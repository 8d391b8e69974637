/*
 * Runs the workshop booking flow under Robolectric against the test backend. setUp copies the
 * backend's data directory into a temporary folder, names that folder in the backend.data system
 * property and overwrites its workshops list with one workshop dated from today. Each test opens
 * the booking through openBooking, then books once, books twice through the screen model, or tries
 * an over-age child, and checks the reservations that AnimationEndpoints records. The driver and
 * the data folder pass from setUp and the tests to close, which releases both and clears the flags
 * and the property before the next test.
 */
package fr.rallelix.mcdplus.ui.animation

import android.os.Looper
import app.navigation7.NavigateToAnimationBooking
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.animation.history.AnimationBookingsHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.BasketStore
import stubs.backend.AnimationEndpoints
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Job 77 (book a kids' event), a workshop: Camille opens the reading workshops' booking at "Gare" (the directions the
 * restaurant detail sends for a workshop), chooses the workshop, names the child taking part and books; the
 * reservation reaches the events service and shows in her bookings, waiting for the restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class WorkshopBookingTest {

    /**
     * Set by openBooking so that close can shut the app even after a failed assertion; it stays
     * null if a test never opens the app.
     */
    private var driver: LoyaltyAppDriver? = null

    /**
     * Holds the temporary copy written in setUp and deleted in close; every test reads its
     * workshops from it.
     */
    private lateinit var data: File

    /** The day of Gare's reading workshop, three weeks from now. */
    private val workshopDay = LocalDate.now().plusDays(21)

    @Before
    fun setUp() {
        AnimationEndpoints.reset()
        // The kids' events' flag, which shows "My bookings" in the account menu.
        LoyaltyAppDriver.enableFlag("happy_birthday_feature")
        // The stand-in's data copied, with Gare's (R-1001) reading workshop for 4 to 10 year olds, 8 seats.
        data = Files.createTempDirectory("workshop-booking").toFile()
        BackendServer.dataDir().copyRecursively(data)
        System.setProperty("backend.data", data.path)
        // The 15:00 here is also formatted into the label that openBooking clicks, so the two must
        // change together.
        val begin = OffsetDateTime.of(workshopDay.atTime(15, 0), ZoneOffset.ofHours(1))
        val workshop = JsonObject(mapOf(
            "workshopRef" to JsonPrimitive("WS-1001-T"), "animationType" to JsonPrimitive("WORKSHOP_READING"),
            "animationTitle" to JsonPrimitive("Pirate tales"), "restaurantRef" to JsonPrimitive("R-1001"),
            "beginDate" to JsonPrimitive(begin.toString()), "endDate" to JsonPrimitive(begin.plusHours(1).toString()),
            "minimumAge" to JsonPrimitive(4), "maximumAge" to JsonPrimitive(10), "seats" to JsonPrimitive(8),
        ))
        // Replaces the whole list, so WS-1001-T is the only workshop any screen can offer.
        File(data, "animation/workshops.json").writeText(JsonArray(listOf(workshop)).toString())
    }

    /** Camille, signed in, opens the reading workshops' booking at Gare and chooses the workshop. */
    private fun openBooking(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        // runBlocking waits for the restaurant object, which the navigation needs in full, not
        // just its ref.
        val gare = runBlocking { GlobalContext.get().get<BasketStore>().getRestaurant("R-1001", false, false) }
        app.navController.navigate(NavigateToAnimationBooking(AnimationType.Workshop.READING, gare))
        // Lets the pending navigation finish before the check on which fragment is shown.
        app.settle()
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingFragment)
        val texts = app.waitFor("Choose a workshop")
        // The 8 seats and the 4 to 10 range come from the JSON written in setUp.
        assertTrue(texts.toString(), "8 seats left, from 4 to 10 years old" in texts)
        // The label is the title, a comma, then the slot formatted as EEE d MMM yyyy, HH:mm in
        // English.
        app.click("Pirate tales, " + workshopDay.atTime(15, 0).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm", Locale.ENGLISH)))
        app.type("First name", "Hugo")
        return app
    }

    @Test
    fun aWorkshopBookedShowsInMyBookings() {
        val app = openBooking()
        app.type("Age", "6")
        app.click("Book")
        app.waitFor("Your booking at Gare")

        // last() picks the reservation this test has just made.
        val made = AnimationEndpoints.reservations().last()
        assertEquals("C100001", made["customerRef"]!!.jsonPrimitive.content)
        assertEquals("WS-1001-T", made["slotId"]!!.jsonPrimitive.content)
        // Only one child is named in the form, so the service receives 1.
        assertEquals("1", made["children"]!!.jsonPrimitive.content)

        app.tapTab(R.id.more_menu_graph)
        // The more tab can open on its menu first; only in that case is My account tapped.
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My bookings")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingsHistoryFragment)
        val texts = app.waitFor("Pirate tales")
        assertTrue(texts.toString(), texts.indexOf("Coming soon") in 0 until texts.indexOf("Pirate tales"))
        assertTrue(texts.toString(), "Waiting for the restaurant" in texts)
    }

    /** Book tapped twice before the service answers: one reservation is sent. */
    @Test
    fun aSecondTapBeforeTheAnswerBooksOnce() {
        val app = openBooking()
        app.type("Age", "6")
        val before = AnimationEndpoints.reservations().size
        // Calls the screen model directly, twice with no wait between, so the second call comes
        // while the first is still waiting for the service.
        val model = (app.currentFragment as AnimationBookingFragment).screenModel
        model.bookWorkshop()
        model.bookWorkshop()
        app.waitFor("Your booking at Gare")
        // Runs any work the second call may have queued before the reservations are counted.
        app.settle()
        assertEquals(before + 1, AnimationEndpoints.reservations().size)
    }

    @Test
    fun aChildTooOldForTheWorkshopIsNotBooked() {
        val app = openBooking()
        // Eleven, over the workshop's ten years.
        app.type("Age", "11")
        // Counting before and after Book shows that no request reached the service, since 11 is
        // over the maximumAge of 10.
        val before = AnimationEndpoints.reservations().size
        app.click("Book")
        assertEquals(before, AnimationEndpoints.reservations().size)
        assertTrue(app.texts().toString(), "Your booking at Gare" !in app.texts())
    }

    @After
    fun close() {
        // The driver is closed before the data is deleted, and the main looper runs its leftover
        // tasks last, for up to one second.
        driver?.close()
        FeatureFlagRegistry.instances.clear()
        System.clearProperty("backend.data")
        data.deleteRecursively()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        /**
         * One backend serves every test in the class; setUp's reset and data copy give each test
         * its own state.
         */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
