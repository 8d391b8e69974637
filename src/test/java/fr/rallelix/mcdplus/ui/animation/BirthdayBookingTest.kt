package fr.rallelix.mcdplus.ui.animation

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.navigation7.NavigateToAnimationBooking
import app.quanofen.AncvChecker
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.animation.history.AnimationBookingsHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.animation.AnimationPaymentSelectionFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.BasketStore
import stubs.backend.AnimationEndpoints
import stubs.backend.AnimationPaymentEndpoints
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
 * Job 77 (book a kids' event): Camille opens the birthday party's booking at "Gare" (the directions the restaurant
 * detail's "Book a birthday" sends), fills the form and books; the reservation reaches the events service and shows
 * in her bookings, waiting for the restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class BirthdayBookingTest {

    private var driver: LoyaltyAppDriver? = null

    private lateinit var data: File

    /** The day of Gare's party slot, a month from now. */
    private val slotDay = LocalDate.now().plusDays(30)

    @Before
    fun setUp() {
        AnimationEndpoints.reset()
        AnimationPaymentEndpoints.reset()
        LoyaltyAppDriver.enableFlag("happy_birthday_feature")
        // The stand-in's data copied, with Gare's (R-1001) birthday slot a month from now.
        data = Files.createTempDirectory("birthday-booking").toFile()
        BackendServer.dataDir().copyRecursively(data)
        System.setProperty("backend.data", data.path)
        val file = File(data, "animation/birthday.json")
        val birthday = Json.parseToJsonElement(file.readText()).jsonObject
        val begin = OffsetDateTime.of(slotDay.atTime(14, 0), ZoneOffset.ofHours(1))
        val slot = JsonObject(mapOf(
            "animationTimeSlotRef" to JsonPrimitive("BD-1001-T"), "type" to JsonPrimitive("BIRTHDAY"),
            "restaurantRef" to JsonPrimitive("R-1001"), "beginDate" to JsonPrimitive(begin.toString()),
            "endDate" to JsonPrimitive(begin.plusHours(2).toString()),
        ))
        val others = birthday.getValue("slots").jsonArray.filter { it.jsonObject["restaurantRef"]!!.jsonPrimitive.content != "R-1001" }
        file.writeText(JsonObject(birthday + ("slots" to JsonArray(others + slot))).toString())
    }

    /**
     * The customer of [login] (Camille by default), signed in, opens the birthday party's booking at Gare; the form once
     * the slots are loaded.
     */
    private fun openBooking(login: String = "login-camille"): LoyaltyAppDriver {
        val app = LoyaltyAppDriver(login).also { driver = it }
        val gare = runBlocking { GlobalContext.get().get<BasketStore>().getRestaurant("R-1001", false, false) }
        app.navController.navigate(NavigateToAnimationBooking(AnimationType.Birthday, gare))
        app.settle()
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingFragment)
        app.waitFor("Choose a slot")
        app.click(slotDay.atTime(14, 0).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm", Locale.ENGLISH)))
        app.type("Child's first name", "Léa")
        app.type("Child's last name", "Martin")
        return app
    }

    @Test
    fun aBirthdayPartyBookedShowsInMyBookings() {
        val app = openBooking()
        // Léa turns 8 on the party's day.
        app.type("Date of birth (DDMMYYYY)", slotDay.minusYears(8).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        app.type("Number of guest children", "7")
        app.click("Ball")
        app.click("Chocolate cake")
        app.click("Book")
        app.waitFor("Your booking at Gare")

        val made = AnimationEndpoints.reservations().last()
        assertEquals("C100001", made["customerRef"]!!.jsonPrimitive.content)
        assertEquals("BD-1001-T", made["slotId"]!!.jsonPrimitive.content)
        // The birthday child with the 7 guests.
        assertEquals("8", made["children"]!!.jsonPrimitive.content)

        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My bookings")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingsHistoryFragment)
        val texts = app.waitFor("Birthday party")
        val birthday = texts.indexOf("Birthday party")
        assertTrue(texts.toString(), texts.indexOf("Coming soon") in 0 until birthday)
        assertEquals(texts.toString(), "Gare", texts[birthday + 1])
        assertEquals(texts.toString(), "Waiting for the restaurant", texts[birthday + 3])
    }

    @Test
    fun aChildTooYoungForThePartyIsNotBooked() {
        val app = openBooking()
        // Two on the party's day, under Gare's four years.
        app.type("Date of birth (DDMMYYYY)", slotDay.minusYears(2).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        app.type("Number of guest children", "7")
        app.click("Ball")
        app.click("Chocolate cake")

        val texts = app.waitFor("The child must be between 4 and 12 years old on the day of the party.")
        assertTrue(texts.toString(), "The child must be between 4 and 12 years old on the day of the party." in texts)
        val before = AnimationEndpoints.reservations().size
        app.click("Book")
        assertEquals(before, AnimationEndpoints.reservations().size)
        assertTrue(app.texts().toString(), "Your booking at Gare" !in app.texts())
    }

    /**
     * The home's card opens the booking with no restaurant (CustomerService's GoToAnimationBookingAction); "Choose a
     * restaurant" opens the list in HAPPY_BIRTHDAY mode; Camille, beside Gare, leaves it once with no choice, then
     * chooses Gare there (the nearest, first) and is back on the booking, whose form is Gare's.
     */
    @Test
    fun aRestaurantChosenInTheListComesBackToTheBooking() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8443
            longitude = 2.3744
            time = System.currentTimeMillis()
        })
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(NavigateToAnimationBooking(AnimationType.Birthday, null))
        app.waitFor("No restaurant chosen")
        app.click("Choose a restaurant")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is RestaurantsFragment)
        app.waitFor("Gare")
        // Left with no choice first: the booking still has none.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("No restaurant chosen")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingFragment)
        app.click("Choose a restaurant")
        app.waitFor("Gare")
        app.click("Choose")

        val texts = app.waitFor("Choose a slot")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingFragment)
        val slot = slotDay.atTime(14, 0).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm", Locale.ENGLISH))
        assertTrue(texts.toString(), texts.containsAll(listOf("Gare", "Choose a slot", slot)))
    }

    /**
     * Job 77's payment: the customer of [login] books Léa's party at Gare, then the booking's "Choose a payment
     * method" opens the event's payment choice (AnimationPaymentSelectionFragment, main graph), which lists the
     * customer's registered cards; the card tapped is kept and the booking shows it; "Pay" takes the card's imprint
     * (initInAppImprint), refused until the provider's stand-in is told to accept.
     */
    private fun bookThenChoosePayment(login: String): LoyaltyAppDriver {
        val app = openBooking(login)
        app.type("Date of birth (DDMMYYYY)", slotDay.minusYears(8).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        app.type("Number of guest children", "7")
        app.click("Ball")
        app.click("Chocolate cake")
        app.click("Book")
        app.waitFor("Payment method")
        app.click("Choose a payment method")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationPaymentSelectionFragment)
        return app
    }

    @Test
    fun aRegisteredCardIsChosenForTheBooking() {
        val app = bookThenChoosePayment("login-camille")
        // Camille's saved cards that the app knows (the stand-in's wallet; its AMEX card is dropped by the wallet's
        // reader), then the way to register one.
        val texts = app.waitFor("Visa perso")
        assertTrue(texts.toString(), texts.containsAll(listOf("Mastercard pro", "Credit card")))
        app.click("Mastercard pro")
        app.waitFor("Your booking at Gare")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationBookingFragment)
        assertTrue(app.texts().toString(), "Mastercard pro" in app.texts())
        val kept = GlobalContext.get().get<AncvChecker>().chosenInstrument() as WalletCard
        assertEquals("pm-4102", kept.id)

        // The card's imprint: the provider's stand-in refuses until the test makes it accept.
        app.click("Pay")
        app.waitFor("Your payment could not be made. Please try again.")
        val made = AnimationEndpoints.reservations().last()
        assertNull(made["imprintTaken"])
        AnimationPaymentEndpoints.acceptImprints()
        app.click("Pay")
        app.waitFor("Your card is registered for this booking")
        assertEquals("true", AnimationEndpoints.reservations().last()["imprintTaken"]!!.jsonPrimitive.content)
    }

    @Test
    fun aCustomerWithNoCardIsToldSoAndNothingIsKept() {
        // Sacha has no card in the stand-in's wallet.
        val app = bookThenChoosePayment("login-sacha")
        app.waitFor("No card registered")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is AnimationPaymentSelectionFragment)
        assertNull(GlobalContext.get().get<AncvChecker>().chosenInstrument())
    }

    @After
    fun close() {
        driver?.close()
        FeatureFlagRegistry.instances.clear()
        System.clearProperty("backend.data")
        data.deleteRecursively()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
