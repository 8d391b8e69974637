package app.base

import app.payment.checkout.CardErrorKind
import app.payment.toPaymentErrorType
import com.md.mcdonalds.gomcdo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import paymentvalidation.getMessageResId
import paymentvalidation.getTitleResId

/**
 * The alert of a card payment that the provider refused (job 45): the provider's status becomes its error
 * (`toPaymentErrorType`, which `app.payment.options.PaymentContextHolder` applies to any status but "00"), and the
 * validation screen (PaymentValidationFragment's PaymentError) takes the alert's title and message from
 * `PaymentErrorResources`, with its defaults for what the resources do not list. PaymentValidationTest reads the
 * message of "05" (bank refusal) only; ProviderStatusTest the statuses with no number or an unlisted one.
 */
class PaymentErrorAlertTest {

    /** The validation screen's alert for the provider's [status]: its title and message, as the fragment asks them. */
    private fun alertFor(status: String): Pair<Int, Int> {
        val error = status.toPaymentErrorType()
        return getTitleResId(error, R.string.error_generic_title) to getMessageResId(error, R.string.payment_error_generic)
    }

    @Test
    fun aCardPaymentCancelledAtTheProviderReadsAsACancellation() {
        // "17": the card's cancellation has PayPal's cancellation's words, title and message.
        assertEquals(CardErrorKind.CANCELLED, "17".toPaymentErrorType())
        assertEquals(R.string.payment_error_canceled_title to R.string.payment_error_canceled, alertFor("17"))
    }

    @Test
    fun aDuplicatePaymentHasItsOwnTitleOtherRefusalsTheGenericTitleWithTheirOwnMessage() {
        // "94": already paid, its own title and message.
        assertEquals(R.string.card_error_duplicate_transaction_title to R.string.card_error_duplicate_transaction, alertFor("94"))
        // Titles cover fewer errors than messages: an expired card ("54") or an amount over the card's cap ("51") is
        // told in its own message under the generic title.
        assertEquals(R.string.error_generic_title to R.string.card_error_bank_card_expired, alertFor("54"))
        assertEquals(R.string.error_generic_title to R.string.card_error_amount_capping, alertFor("51"))
    }
}
