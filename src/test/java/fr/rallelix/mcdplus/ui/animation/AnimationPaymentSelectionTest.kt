package fr.rallelix.mcdplus.ui.animation

import android.os.Looper
import app.navigation7.NavigateToAnimationBooking
import app.quanofen.AncvChecker
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.animation.AnimationPaymentSelectionFragment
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
 * Job 77's payment: once the birthday party is booked at "Gare", the booking's "Choose a payment method" opens the
 * event's payment choice (AnimationPaymentSelectionFragment, main graph), which lists the customer's registered cards;
 * the card tapped is kept and the booking shows it; "Pay" takes the card's imprint (initInAppImprint), refused until the
 * provider's stand-in is told to accept.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationPaymentSelectionTest {

    private var driver: LoyaltyAppDriver? = null

    private lateinit var data: File

    private val slotDay = LocalDate.now().plusDays(30)

    @Before
    fun setUp() {
        AnimationEndpoints.reset()
        AnimationPaymentEndpoints.reset()
        LoyaltyAppDriver.enableFlag("happy_birthday_feature")
        // The stand-in's data copied, with Gare's (R-1001) birthday slot a month from now.
        data = Files.createTempDirectory("animation-payment").toFile()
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

    /** The customer of [login] books Léa's party at Gare, then opens the booking's payment choice. */
    private fun bookThenChoosePayment(login: String): LoyaltyAppDriver {
        val app = LoyaltyAppDriver(login).also { driver = it }
        val gare = runBlocking { GlobalContext.get().get<BasketStore>().getRestaurant("R-1001", false, false) }
        app.navController.navigate(NavigateToAnimationBooking(AnimationType.Birthday, gare))
        app.settle()
        app.waitFor("Choose a slot")
        app.click(slotDay.atTime(14, 0).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm", Locale.ENGLISH)))
        app.type("Child's first name", "Léa")
        app.type("Child's last name", "Martin")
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
