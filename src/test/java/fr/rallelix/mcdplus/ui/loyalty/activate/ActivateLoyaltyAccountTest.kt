package fr.rallelix.mcdplus.ui.loyalty.activate

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints
import stubs.backend.SmsCodeEndpoints

/**
 * Job 55: a customer without a membership at their favourite restaurant gets the hub's activation button, which opens
 * ActivateAccountFidelityFragment (action_loyaltyFragment_to_activateAccountLoyaltyFragment); accepting the programme's
 * terms and activating enrols them in the restaurant's programmes, and the hub shows their points.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivateLoyaltyAccountTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun camilleHasLeftTheProgramme() {
        LoyaltyEndpoints.leave("C100001", "R-1001")
    }

    private fun openActivation(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("Activate my loyalty programme")
        app.click("Activate my loyalty programme")
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ActivateAccountFidelityFragment)
        return app
    }

    @Test
    fun customerActivatesTheirLoyaltyAccount() {
        val app = openActivation()
        val form = app.waitFor("Activate my loyalty account")
        assertTrue(form.toString(), "Join the loyalty programme" in form)
        // Camille's number is verified: the form asks no number.
        assertFalse(form.toString(), "Mobile number" in form)

        app.activity.findViewById<CheckBox>(R.id.condition_certify_checkBox).performClick()
        app.settle()
        app.click("Activate my loyalty account")

        val hub = app.waitFor("0 points")
        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        assertTrue(LoyaltyEndpoints.isMember("C100001", "R-1001"))
        assertTrue(hub.toString(), "0 points" in hub && "Activate my loyalty programme" !in hub)
    }

    /**
     * A customer whose number is not verified and who asks for SMS news: activating sends the first code to the number
     * typed (SubmitPhoneLambda) and opens the phone step; the code of that SMS verifies the number, enrols her and
     * the hub shows her points.
     */
    @Test
    fun anUnverifiedNumberIsVerifiedBySmsCodeOnTheWay() {
        SmsCodeEndpoints.unverify("C100001")
        val app = openActivation()
        val form = app.waitFor("Activate my loyalty account")
        assertTrue(form.toString(), "Receive the programme's news by SMS?" in form)

        app.activity.findViewById<EditText>(R.id.phone_textInputEditText).setText("0611223344")
        app.activity.findViewById<RadioButton>(R.id.sms_radioButton_yes).performClick()
        app.activity.findViewById<CheckBox>(R.id.condition_certify_checkBox).performClick()
        app.settle()
        app.click("Activate my loyalty account")

        app.waitFor("Verify your mobile number")
        assertEquals(R.id.activateLoyaltyVerifyPhoneFragment, app.navController.currentDestination?.id)
        val sms = SmsCodeEndpoints.outbox.single()
        assertEquals("0611223344", sms.phoneNumber)
        assertFalse(LoyaltyEndpoints.isMember("C100001", "R-1001"))

        app.type("Verification code", sms.text.takeLast(6))
        app.click("Confirm")
        val hub = app.waitFor("0 points")
        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        assertEquals("0611223344", SmsCodeEndpoints.verifiedNumber("C100001"))
        assertTrue(LoyaltyEndpoints.isMember("C100001", "R-1001"))
        assertTrue(hub.toString(), "Activate my loyalty programme" !in hub)
    }

    /** The programme's terms must be accepted: until then the button can't be used and nothing is enrolled. */
    @Test
    fun theTermsMustBeAccepted() {
        val app = openActivation()
        app.waitFor("Activate my loyalty account")

        assertFalse(app.isEnabled("Activate my loyalty account"))
        app.activity.findViewById<CheckBox>(R.id.condition_certify_checkBox).performClick()
        app.settle()
        assertTrue(app.isEnabled("Activate my loyalty account"))
        assertFalse(LoyaltyEndpoints.isMember("C100001", "R-1001"))
    }

    /**
     * The screen checks the customer first: one who is a member again by then (the membership is back at the backend
     * after the hub showed the activation) is sent back to the hub, and nothing is enrolled twice.
     */
    @Test
    fun aMemberIsSentBack() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("Activate my loyalty programme")
        LoyaltyEndpoints.forgetLeaving()
        val opened = mutableListOf<Int>()
        app.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }

        app.click("Activate my loyalty programme")

        app.settleWhile { app.navController.currentDestination?.id != R.id.loyaltyFragment }
        assertTrue(opened.toString(), R.id.activateAccountFidelityFragment in opened)
        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
        assertTrue(LoyaltyEndpoints.isMember("C100001", "R-1001"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.forgetLeaving()
        LoyaltyEndpoints.forgetEnrolments()
        SmsCodeEndpoints.reset()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
