package app.payment.webflow

import app.payment.checkout.PaymentErrorKind
import app.payment.paypal.PaypalResponse
import app.payment.paypal.PaypalResultWaiter
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import paymentvalidation.getMessageResId
import paymentvalidation.getTitleResId

/**
 * PayPal's answer as the order's payment reads it (job 45): the PayPal screen's page ends on the result url, whose
 * `responseCode` the screen hands to `PaymentResultViewModel.publishResult`; the payment waits for it in
 * `PaypalResultWaiter().awaitPaymentResult()` (as `app.payment.options.PaymentContextHolder.pay` does for a PayPal
 * order), fails with the answer's error kind, and the validation screen's alert (PaymentValidationFragment's
 * PaymentError) takes its title and message from the kind, or the screen's defaults.
 * PaymentValidationTest takes "OK" (paid) and the customer's quit (cancelled) only.
 */
class PaypalResultTest {

    /** PayPal's page answers [code] while a payment waits, as the payment's wait receives it. */
    private suspend fun CoroutineScope.paypalAnswers(code: String): PaypalResponse {
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { PaypalResultWaiter().awaitPaymentResult() }
        PaymentResultViewModel.publishResult(code)
        return withTimeout(5_000) { waiting.await() }
    }

    /** The validation screen's alert for a refusal of [kind]: its title and message, as the fragment asks them. */
    private fun alert(kind: PaymentErrorKind) =
        getTitleResId(kind, R.string.error_generic_title) to getMessageResId(kind, R.string.payment_error_generic)

    @Test
    fun paypalsRefusalsReachThePaymentWithTheirOwnAlert() = runBlocking {
        // The bank's and the customer's errors: "Payment failed", PayPal's payment could not be made.
        for (code in listOf("BANK_ERROR", "USER_ERROR")) {
            val answer = paypalAnswers(code)
            assertEquals(code, PaypalResponse(false, PaymentErrorKind.valueOf(code)), answer)
            assertEquals(code, R.string.paypal_error_payment_failure_title to R.string.paypal_error_payment_failure,
                alert(answer.errorType as PaymentErrorKind))
        }
        // PayPal's payment rules refuse the amount: "Amount too high", choose another method.
        val rules = paypalAnswers("PAYMENT_RULES_ERROR")
        assertEquals(PaypalResponse(false, PaymentErrorKind.PAYMENT_RULES_ERROR), rules)
        assertEquals(R.string.paypal_error_too_much_payment_title to R.string.paypal_error_too_much_payment,
            alert(rules.errorType as PaymentErrorKind))
    }

    @Test
    fun onlyAnExactOkPaysAndAnyOtherAnswerIsAnUnknownError() = runBlocking {
        assertEquals(PaypalResponse(true, null), paypalAnswers("OK"))
        // Another letter case, no code at all (the result url without responseCode), a code PayPal does not list: not
        // paid, an unknown error, whose alert is the screen's generic one.
        for (code in listOf("ok", "", "TIMEOUT")) {
            val answer = paypalAnswers(code)
            assertEquals("<$code>", PaypalResponse(false, PaymentErrorKind.UNKNOWN), answer)
            assertEquals("<$code>", R.string.error_generic_title to R.string.payment_error_generic,
                alert(answer.errorType as PaymentErrorKind))
        }
    }

    @Test
    fun aNewPaymentStopsTheOneStillWaitingAndTakesTheAnswer() = runBlocking {
        // A PayPal payment left waiting (its page never answered), then another one: the first wait ends cancelled,
        // the page's answer goes to the second.
        val first = async(start = CoroutineStart.UNDISPATCHED) { PaypalResultWaiter().awaitPaymentResult() }
        try {
            val second = paypalAnswers("BANK_ERROR")
            assertEquals(PaypalResponse(false, PaymentErrorKind.BANK_ERROR), second)
            withTimeoutOrNull(2_000) { first.join() }
            assertTrue("the first payment still waits", first.isCancelled)
        } finally {
            first.cancel()
        }
    }
}
