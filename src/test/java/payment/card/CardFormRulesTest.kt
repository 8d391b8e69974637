package payment.card

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 66: the card form's fields as PaymentCardRegistrationViewModel.updateCardFields takes each change (through
 * CardInputSanitizer) before the form's state, its checks and the registration read them.
 */
class CardFormRulesTest {

    /** CardInputSanitizer.sanitizeExpiry (PaymentCardRegistrationViewModel.updateCardFields): a typed month that can't be 01 to 12 is not taken, the field keeps its text. */
    @Test
    fun aMonthOutsideOneToTwelveIsNotTaken() {
        assertEquals("", CardInputSanitizer.sanitizeExpiry("", "2"))
        assertEquals("1", CardInputSanitizer.sanitizeExpiry("1", "13"))
        assertEquals("0", CardInputSanitizer.sanitizeExpiry("0", "00"))
        assertEquals("12", CardInputSanitizer.sanitizeExpiry("1", "12"))
        assertEquals("0930", CardInputSanitizer.sanitizeExpiry("093", "0930"))
    }

    /** CardInputSanitizer.sanitizeCardNumber (PaymentCardRegistrationViewModel.updateCardFields): the number keeps its digits only, 16 at most. */
    @Test
    fun theNumberKeepsSixteenDigitsAtMost() {
        assertEquals("4970101234567893", CardInputSanitizer.sanitizeCardNumber("4970 1012-3456 7893 123"))
    }
}
