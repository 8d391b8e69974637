package app.parcel2

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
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
import java.time.Instant

/**
 * Job 55 (activate the loyalty account): the rules of the activation form (ActivateAccountFidelityFragment, opened
 * from the hub's "Activate my loyalty programme") that its view model RegisterFidelityViewModel and its steps run:
 * the number's rules that hold the button back (its state's phoneRules as FidelityActivateButton reads them), the
 * SMS step's refusal of a number that breaks them (SubmitPhoneLambda), and the refused enrolment's error branch
 * (RegisterFidelityViewModel.onError). The app as it starts (LoyaltyAppDriver), Camille, who left the programme.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivationFormRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun camilleHasLeftTheProgramme() {
        LoyaltyEndpoints.leave("C100001", "R-1001")
    }

    private fun openActivation(beforeOpening: () -> Unit = {}): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("Activate my loyalty programme")
        beforeOpening()
        app.click("Activate my loyalty programme")
        app.waitFor("Activate my loyalty account")
        assertEquals(R.id.activateAccountFidelityFragment, app.navController.currentDestination?.id)
        return app
    }

    private fun LoyaltyAppDriver.acceptTheTerms() {
        activity.findViewById<CheckBox>(R.id.condition_certify_checkBox).performClick()
        settle()
    }

    private fun LoyaltyAppDriver.typeNumber(number: String) {
        activity.findViewById<EditText>(R.id.phone_textInputEditText).setText(number)
        settle()
    }

    /**
     * A number to verify that breaks the phone rules (an 08 number) keeps the button off although the terms are
     * accepted; a mobile number lets it on.
     */
    @Test
    fun aNumberThatBreaksThePhoneRulesKeepsTheButtonOff() {
        SmsCodeEndpoints.unverify("C100001")
        val app = openActivation()

        app.typeNumber("0811223344")
        app.acceptTheTerms()
        assertFalse(app.isEnabled("Activate my loyalty account"))

        app.typeNumber("0611223344")
        assertTrue(app.isEnabled("Activate my loyalty account"))
    }

    /**
     * Asking for SMS news with no number typed (the field starts empty, so the button is on): the SMS step checks the
     * number first and stops, no code is asked of the backend, the form stays, nothing is enrolled.
     */
    @Test
    fun noCodeIsSentForANumberThatBreaksThePhoneRules() {
        SmsCodeEndpoints.unverify("C100001")
        val app = openActivation()
        app.activity.findViewById<RadioButton>(R.id.sms_radioButton_yes).performClick()
        app.acceptTheTerms()

        app.click("Activate my loyalty account")
        app.settle()

        assertTrue("served: ${backend.served}", backend.served.none { "/phonenumber/code" in it })
        assertTrue(SmsCodeEndpoints.outbox.isEmpty())
        assertEquals(R.id.activateAccountFidelityFragment, app.navController.currentDestination?.id)
        assertFalse(LoyaltyEndpoints.isMember("C100001", "R-1001"))
        assertTrue(app.isEnabled("Activate my loyalty account"))
    }

    /** A number typed then cleared is not the one submitted: asking for SMS news sends no code to it. */
    @Test
    fun aClearedNumberGetsNoCode() {
        SmsCodeEndpoints.unverify("C100001")
        val app = openActivation()
        app.typeNumber("0611223344")
        app.typeNumber("")
        app.activity.findViewById<RadioButton>(R.id.sms_radioButton_yes).performClick()
        app.acceptTheTerms()

        app.click("Activate my loyalty account")
        app.settle()

        assertTrue("outbox: ${SmsCodeEndpoints.outbox}", SmsCodeEndpoints.outbox.isEmpty())
        assertEquals(R.id.activateAccountFidelityFragment, app.navController.currentDestination?.id)
    }

    /**
     * The favourite restaurant runs no programme any more (the stand-in's clock past the programme's end) when the
     * form opens: the enrolment names no programme and is refused before any call (EnrollInfoException); the form's
     * error branch ends the loading, so the button shows its label again and can be used.
     */
    @Test
    fun anEnrolmentWithNoProgrammeIsRefusedAndTheFormIsUsableAgain() {
        val app = openActivation { LoyaltyEndpoints.clock = { Instant.parse("2100-06-01T00:00:00Z") } }
        app.acceptTheTerms()

        app.click("Activate my loyalty account")
        app.settle()

        assertTrue("served: ${backend.served}", backend.served.none { "/programs/enroll" in it })
        assertEquals(R.id.activateAccountFidelityFragment, app.navController.currentDestination?.id)
        val texts = app.texts()
        assertTrue(texts.toString(), "Activate my loyalty account" in texts)
        assertTrue(app.isEnabled("Activate my loyalty account"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.clock = { Instant.now() }
        LoyaltyEndpoints.forgetLeaving()
        LoyaltyEndpoints.forgetEnrolments()
        SmsCodeEndpoints.reset()
        backend.served.clear()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
