package fr.rallelix.mcdplus.ui.order

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import app.di6.NavigateGuestPersonalInformation
import com.md.mcdonalds.gomcdo.R
import data.dallebex.DalleBexStore
import dataflow.GuestAccountStore
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationFragment
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode
import androidx.compose.ui.state.ToggleableState
import app.store.CartStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import store.BasketStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.SmsCodeEndpoints

/**
 * Job 42 (checkout as a guest, the personal information step): a guest (the app's first start, no customer signed
 * in) fills in the details form of GuestPersonalInformationFragment, as the main graph opens it
 * (NavigateGuestPersonalInformation); sending creates the guest account at the backend stand-in through the order
 * steps' view model, GuestPersonalInformationViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class GuestPersonalInformationTest {

    private var activity: MainActivity? = null

    private fun openStep(mode: GuestPersonalInformationMode, eatType: DalleBex? = null): MainActivity {
        val app = AppStart.launch().also { activity = it }
        eatType?.let { GlobalContext.get().get<DalleBexStore>().dalleBex = it }
        app.nav().navigate(NavigateGuestPersonalInformation(mode))
        AppStart.idleUntil { "Your details" in ComposeTexts.of(app.window.decorView) }
        assertTrue("current: ${app.currentFragment()}", app.currentFragment() is GuestPersonalInformationFragment)
        return app
    }

    /** Types [text] into the text field labelled [label]. */
    private fun MainActivity.type(label: String, text: String) {
        val field = nodes(window.decorView).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && label in textsUnder(node)
        } ?: throw AssertionError("no field \"$label\" in ${ComposeTexts.of(window.decorView)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppStart.idle(2)
    }

    /** Ticks the form's first box (the required age). */
    private fun MainActivity.tickRequiredAge() {
        val box = nodes(window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(2)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) {
                v.measureAndLayoutForTest()
                walk(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(view)
        return out
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsUnder(it) }

    @Test
    fun aGuestsDetailsCreateTheGuestAccount() {
        // EDIT: the details changed on their own, so the screen closes; ADD, the order step, goes on instead to the
        // payment method choice (job 44, OrderPaymentSelectionTest's screen).
        val app = openStep(GuestPersonalInformationMode.EDIT)
        val home = app.nav().previousBackStackEntry!!.destination.id
        app.type("First name", "Alex")
        app.type("Email", "alex.martin@example.org")
        app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil { app.nav().currentDestination?.id == home }

        // The stand-in's first guest, kept in the app's guest session; no phone to verify (a take-away order), so
        // the details screen closes.
        assertEquals("G500001", GlobalContext.get().get<GuestAccountStore>().guestAccount?.id)
        assertEquals(home, app.nav().currentDestination?.id)
    }

    @Test
    fun anEmailWithAnAccountIsRefused() {
        val app = openStep(GuestPersonalInformationMode.ADD)
        val texts = ComposeTexts.of(app.window.decorView)
        // The order step's progress: details, then the payment method (no parking pod chosen).
        assertTrue(texts.toString(), "1/2" in texts)
        app.type("First name", "Camille")
        app.type("Email", "camille.durand@example.org")
        app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil { "An account already exists with this email." in ComposeTexts.of(app.window.decorView) }

        assertTrue(ComposeTexts.of(app.window.decorView).toString(),
            "An account already exists with this email." in ComposeTexts.of(app.window.decorView))
        assertTrue(app.currentFragment() is GuestPersonalInformationFragment)
        assertEquals(null, GlobalContext.get().get<GuestAccountStore>().guestAccount)
    }

    /**
     * A delivery guest's mobile number is checked first (GuestPhoneNumberVerificationFragment, order step
     * GUEST_PHONE_NUMBER_VERIFICATION): the stand-in sends the code by SMS for the guest account; a wrong code keeps
     * the guest on the screen, the code sent opens the next order step, the payment method choice.
     */
    @Test
    fun aDeliveryGuestsMobileNumberIsCheckedWithTheSmsCode() {
        SmsCodeEndpoints.reset()
        val app = openStep(GuestPersonalInformationMode.ADD, DalleBex.DELIVERY)
        app.type("First name", "Alex")
        app.type("Email", "alex.martin@example.org")
        app.type("Mobile phone number", "0612345678")
        app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil { SmsCodeEndpoints.outbox.isNotEmpty() }
        assertEquals(R.id.guestPhoneNumberVerificationFragment, app.nav().currentDestination?.id)
        val sms = SmsCodeEndpoints.outbox.single()
        assertEquals("0612345678", sms.phoneNumber)
        val code = sms.text.takeLast(6)

        assertEquals(R.id.guestPhoneNumberVerificationFragment, app.confirmCode("%06d".format(code.toInt() xor 1)))
        assertEquals(R.id.orderPaymentSelectionFragment, app.confirmCode(code))
        val guest = GlobalContext.get().get<GuestAccountStore>().guestAccount!!.id
        assertEquals("0612345678", SmsCodeEndpoints.verifiedNumber(guest))
    }

    /**
     * The guest's payment recap (navigate_to_paymentRecap after the details step) shows the details entered; a tap on
     * them opens the details screen in its EDIT mode (PaymentRecapEvent.NavigateToGuestPersonalInformation); the
     * corrected first name shows back on the recap.
     */
    @Test
    fun aGuestCorrectsTheDetailsFromThePaymentRecap() {
        val app = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED))),
            )
        }
        app.nav().navigate(NavigateGuestPersonalInformation(GuestPersonalInformationMode.ADD))
        AppStart.idleUntil { "Your details" in ComposeTexts.of(app.window.decorView) }
        app.type("First name", "Alex")
        app.type("Email", "alex.martin@example.org")
        app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil { app.currentFragment() !is GuestPersonalInformationFragment }

        app.nav().navigate(R.id.navigate_to_paymentRecap)
        AppStart.idleUntil { "alex.martin@example.org" in ComposeTexts.of(app.window.decorView) }
        assertTrue(ComposeTexts.of(app.window.decorView).toString(), "Alex" in ComposeTexts.of(app.window.decorView))
        assertTrue(ComposeTexts.click(app.window.decorView, "alex.martin@example.org"))
        AppStart.idleUntil { "Your details" in ComposeTexts.of(app.window.decorView) }
        assertTrue("current: ${app.currentFragment()}", app.currentFragment() is GuestPersonalInformationFragment)
        assertEquals(GuestPersonalInformationMode.EDIT, app.nav().currentBackStackEntry?.arguments?.get("mode"))

        // The mistake: a first name with a word the guest service refuses; the details screen stays.
        app.type("First name", "Admin")
        if (!app.requiredAgeTicked()) app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        val refused = "This first name contains a word that is not allowed"
        AppStart.idleUntil(300) { refused in ComposeTexts.of(app.window.decorView) }
        assertTrue(ComposeTexts.of(app.window.decorView).toString(), refused in ComposeTexts.of(app.window.decorView))
        assertTrue("current: ${app.currentFragment()}", app.currentFragment() is GuestPersonalInformationFragment)
        // The message's time (the screen takes its next answer after it).
        AppStart.idleUntil(600) { refused !in ComposeTexts.of(app.window.decorView) }

        app.type("First name", "Alexandra")
        if (!app.requiredAgeTicked()) app.tickRequiredAge()
        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil(600) { app.nav().currentDestination?.id == R.id.paymentRecapFragment }
        assertEquals(R.id.paymentRecapFragment, app.nav().currentDestination?.id)
        AppStart.idleUntil { "Alexandra" in ComposeTexts.of(app.window.decorView) }
        val shown = ComposeTexts.of(app.window.decorView)
        assertTrue(shown.toString(), "Alexandra" in shown && "alex.martin@example.org" in shown)
    }

    /** Whether the form's first box (the required age) is ticked. */
    private fun MainActivity.requiredAgeTicked(): Boolean =
        nodes(window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /** Types [code] on the phone check, confirms it and lets the check run: the destination then. */
    private fun MainActivity.confirmCode(code: String): Int? {
        type("Verification code", code)
        assertTrue(ComposeTexts.click(window.decorView, "Confirm"))
        AppStart.idleUntil(60) { nav().currentDestination?.id != R.id.guestPhoneNumberVerificationFragment }
        return nav().currentDestination?.id
    }

    @After
    fun closeTheApp() {
        activity?.finish()
        AppStart.idle(5)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
