package fr.rallelix.mcdplus.push

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.fidelity.activate.NavigateToVerifyPhoneAction
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateLoyaltyVerifyPhoneFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints
import stubs.backend.SmsCodeEndpoints
import java.time.Duration

/**
 * Job 86: the SMS one-time code is read through the SMS User Consent API on the phone verification screen
 * (app.feature2.PhoneVerificationFragment), here the loyalty activation's phone step (ActivateLoyaltyVerifyPhoneFragment),
 * opened here with the activation form's own directions (NavigateToVerifyPhoneAction, navigate_to_verify_phone; the
 * form's own way there is ActivateLoyaltyAccountTest's). The screen registers the
 * retriever's receiver; Play services' SMS_RETRIEVED broadcast, sent as the system would, opens the consent prompt,
 * whose result (the SMS the user let the app read, given here as the device would) fills the code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmsCodeTest {

    private var driver: LoyaltyAppDriver? = null

    private val newNumber = "+33611223344"

    @Before
    fun camilleHasLeftTheProgramme() {
        LoyaltyEndpoints.leave("C100001", "R-1001")
        SmsCodeEndpoints.reset()
    }

    /** Camille on the activation form, then its phone step for a new number with SMS news, programme 1 at R-1001. */
    private fun openPhoneStep(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("Activate my loyalty programme")
        app.click("Activate my loyalty programme")
        app.waitFor("Activate my loyalty account")
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ActivateAccountFidelityFragment)
        app.navController.navigate(NavigateToVerifyPhoneAction("C100001", newNumber, "R-1001", intArrayOf(1), true, false))
        app.waitFor("Verify your mobile number")
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ActivateLoyaltyVerifyPhoneFragment)
        return app
    }

    private fun smsRetrieved(status: Status, consent: Intent?) =
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, status)
            .apply { consent?.let { putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, it) } }

    private fun broadcast(intent: Intent) =
        RuntimeEnvironment.getApplication().sendBroadcast(intent, "com.google.android.gms.auth.api.phone.permission.SEND")

    @Test
    fun theCodeOfTheSmsVerifiesTheNumberAndEnrols() {
        val app = openPhoneStep()
        app.click("Send me a new code")
        app.waitFor("A new code has been sent.")
        val sms = SmsCodeEndpoints.outbox.single()
        assertEquals(newNumber, sms.phoneNumber)

        // Play services finds the SMS and asks the user: the consent prompt opens.
        broadcast(smsRetrieved(Status(CommonStatusCodes.SUCCESS), Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")))
        app.settle(2)
        val prompt = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT", prompt.intent.action)

        // The user allows it: the SMS comes back and its code fills the field.
        shadowOf(app.activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text))
        app.settle(2)
        val code = sms.text.takeLast(6)
        assertEquals(code, (app.currentFragment as ActivateLoyaltyVerifyPhoneFragment).viewModel.codeState.value)
        assertTrue(app.isEnabled("Confirm"))

        // Verified and enrolled, the step gives its result back to the form, which finds Camille a member and goes
        // back to the hub.
        val opened = mutableListOf<Int>()
        app.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        app.click("Confirm")
        app.settleWhile { app.navController.currentDestination?.id != R.id.loyaltyFragment }
        assertEquals(listOf(R.id.activateLoyaltyVerifyPhoneFragment, R.id.activateAccountFidelityFragment, R.id.loyaltyFragment), opened)
        assertEquals(newNumber, SmsCodeEndpoints.verifiedNumber("C100001"))
        assertTrue(LoyaltyEndpoints.isMember("C100001", "R-1001"))
    }

    /** A code that is not the one sent is refused: the screen stays, nothing is verified or enrolled. */
    @Test
    fun aWrongCodeIsRefused() {
        val app = openPhoneStep()
        app.click("Send me a new code")
        app.waitFor("A new code has been sent.")
        val sent = SmsCodeEndpoints.outbox.single().text.takeLast(6)
        val wrong = if (sent == "123456") "654321" else "123456"

        app.type("Verification code", wrong)
        app.click("Confirm")
        app.settle(20)

        assertEquals(R.id.activateLoyaltyVerifyPhoneFragment, app.navController.currentDestination?.id)
        assertNull(SmsCodeEndpoints.verifiedNumber("C100001"))
        assertFalse(LoyaltyEndpoints.isMember("C100001", "R-1001"))
    }

    /** A retriever that timed out (no SMS in five minutes) opens no prompt. */
    @Test
    fun aTimedOutRetrieverOpensNothing() {
        val app = openPhoneStep()
        broadcast(smsRetrieved(Status(CommonStatusCodes.TIMEOUT), null))
        app.settle(2)
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
