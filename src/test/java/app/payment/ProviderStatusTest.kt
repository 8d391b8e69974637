package app.payment

import app.payment.checkout.CardErrorKind
import app.payment.checkout.GenericPaymentError
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The card provider's refusal codes as the order's payment reads them (toPaymentErrorType, which
 * app.payment.options.PaymentContextHolder applies to any status but "00"; the payment screen then shows the error's
 * own title and message, or its defaults): a status with no number is a retryable error, a number the app does not
 * list is a generic one.
 */
class ProviderStatusTest {

    /** No status, an empty one, or one that is not a number: retryable, not generic nor a refusal. */
    @Test
    fun aStatusWithNoNumberIsRetryable() {
        for (status in listOf(null, "", "A5")) {
            assertEquals("status <$status>", CardErrorKind.RETRYABLE_ERROR, status.toPaymentErrorType())
        }
    }

    /** A code the provider may send that the app does not list (42) is the generic payment error. */
    @Test
    fun anUnlistedCodeIsAGenericError() {
        assertEquals(GenericPaymentError, "42".toPaymentErrorType())
    }
}
