/*
 * Extension functions that map a payment error type to Android string resource ids, one for the
 * message body and one for the title. Both fall back to a default that the caller supplies. Each
 * is a single when over the receiver: PaymentErrorKind and CardErrorKind constants are matched by
 * equality, and InsufficientBalance, EdenredDailyLimitReached and InvalidTransaction are matched
 * by type. The two maps are independent, so an error can get a specific message but the default
 * title.
 */
package app.base

import com.md.mcdonalds.gomcdo.R
import app.payment.checkout.CardErrorKind
import app.payment.checkout.EdenredDailyLimitReached
import app.payment.checkout.InsufficientBalance
import app.payment.checkout.InvalidTransaction
import app.payment.checkout.PaymentErrorKind
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal object PaymentErrorResources {
    /**
     * Branches are checked from top to bottom and the first match wins. Any error not named here
     * returns defaultResId unchanged, so the caller chooses the generic text.
     */
    fun PaymentErrorType.getMessageResId(
        defaultResId: Int
    ): Int =
        when (this) {
            // Bank errors and user errors share one failure message.
            PaymentErrorKind.BANK_ERROR,
            PaymentErrorKind.USER_ERROR ->
                R.string.paypal_error_payment_failure

            PaymentErrorKind.PAYMENT_RULES_ERROR ->
                R.string.paypal_error_too_much_payment

            // Cancellations from card errors and from generic payment errors both show the same
            // cancellation text.
            CardErrorKind.CANCELLED,
            PaymentErrorKind.CANCELLED ->
                R.string.payment_error_canceled

            CardErrorKind.BANK_CARD_CAPPING ->
                R.string.card_error_bank_card_capping

            CardErrorKind.INVALID_MERCHANT_CONTRACT ->
                R.string.card_error_invalid_merchant_contract

            CardErrorKind.AUTHORIZATION_REFUSED ->
                R.string.card_error_authorization_refused

            CardErrorKind.ENROLLMENT_STATUS_UNAVAILABLE ->
                R.string.card_error_enrollment_status_unavailable

            CardErrorKind.INVALID_TRANSACTION ->
                R.string.card_error_invalid_transaction

            CardErrorKind.INVALID_BANK_CARD_INFO ->
                R.string.card_error_invalid_bank_card_info

            CardErrorKind.OPERATION_NOT_POSSIBLE ->
                R.string.card_error_operation_not_possible

            CardErrorKind.TRANSACTION_NOT_FOUND ->
                R.string.card_error_transaction_not_found

            CardErrorKind.FORMAT_ERROR ->
                R.string.card_error_format_error

            CardErrorKind.FRAUD ->
                R.string.card_error_fraud

            CardErrorKind.UNSUPPORTED_OPERATION ->
                R.string.card_error_unsupported_operation

            CardErrorKind.AMOUNT_CAPPING ->
                R.string.card_error_amount_capping

            CardErrorKind.BANK_CARD_EXPIRED ->
                R.string.card_error_bank_card_expired

            CardErrorKind.PENDING_TRANSACTION ->
                R.string.card_error_pending_transaction

            CardErrorKind.SECURITY_RULES_VIOLATION ->
                R.string.card_error_security_rules_violation

            CardErrorKind.BANK_CARD_INFO_ATTEMPT_CAPPING ->
                R.string.card_error_bank_card_info_attempt_capping

            CardErrorKind.SERVICE_UNAVAILABLE ->
                R.string.card_error_service_unavailable

            CardErrorKind.DUPLICATE_TRANSACTION ->
                R.string.card_error_duplicate_transaction

            CardErrorKind.DELAY_EXPIRED ->
                R.string.card_error_delay_expired

            // The balance and invalid-transaction cases below take their text from the account the
            // error holds, with separate strings for Edenred and Swile. The inner when has no
            // else, so it compiles only if those two cases cover the account's declared type.
            CardErrorKind.TEMP_BACKEND_PROBLEM ->
                R.string.card_error_temp_backend_problem

            is InsufficientBalance ->
                when (account) {
                    is PaymentType.DorneVex.Edenred ->
                        R.string.edenred_daily_insufficient_amount_description
                    is PaymentType.DorneVex.Swile ->
                        R.string.swile_daily_insufficient_amount_description
                }

            is EdenredDailyLimitReached ->
                R.string.edenred_daily_limit_reached_description

            is InvalidTransaction ->
                when (account) {
                    is PaymentType.DorneVex.Edenred ->
                        R.string.edenred_transaction_verification_failed
                    is PaymentType.DorneVex.Swile ->
                        R.string.swile_transaction_verification_failed
                }

            else ->
                defaultResId
        }

    /**
     * This map covers fewer cases than getMessageResId. For example, CardErrorKind.FRAUD gets
     * card_error_fraud as its message but defaultResId as its title, and InvalidTransaction also
     * gets the default title. DUPLICATE_TRANSACTION is the only card kind, apart from
     * cancellation, with its own title.
     */
    fun PaymentErrorType.getTitleResId(defaultResId: Int): Int =
        when (this) {
            PaymentErrorKind.BANK_ERROR,
            PaymentErrorKind.USER_ERROR ->
                R.string.paypal_error_payment_failure_title

            PaymentErrorKind.PAYMENT_RULES_ERROR ->
                R.string.paypal_error_too_much_payment_title

            CardErrorKind.DUPLICATE_TRANSACTION ->
                R.string.card_error_duplicate_transaction_title

            // After cancellation, InsufficientBalance and EdenredDailyLimitReached share one meal
            // voucher title whatever the account, and every other error returns defaultResId.
            CardErrorKind.CANCELLED,
            PaymentErrorKind.CANCELLED ->
                R.string.payment_error_canceled_title

            is InsufficientBalance,
            is EdenredDailyLimitReached ->
                R.string.meal_voucher_insufficient_amount_title

            else ->
                defaultResId
        }
}
