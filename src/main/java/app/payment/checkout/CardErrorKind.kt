/*
 * Lists the kinds of card payment failure as enum constants that implement PaymentErrorType, as
 * PaymentErrorKind and PaymentError do, so code taking that type can receive any of them.
 */
package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import kotlinx.parcelize.Parcelize

/**
 * Card payment errors. Parcelled by name (app.parcel3.ParcelCreator kind 28 reads it back with
 * valueOf).
 */
@Parcelize
enum class CardErrorKind : PaymentErrorType {
    BANK_CARD_CAPPING,
    INVALID_MERCHANT_CONTRACT,
    OPERATION_NOT_POSSIBLE,
    TRANSACTION_NOT_FOUND,
    AUTHORIZATION_REFUSED,
    ENROLLMENT_STATUS_UNAVAILABLE,
    INVALID_TRANSACTION,
    INVALID_BANK_CARD_INFO,
    CANCELLED,
    FORMAT_ERROR,
    FRAUD,
    UNSUPPORTED_OPERATION,
    AMOUNT_CAPPING,
    BANK_CARD_EXPIRED,
    PENDING_TRANSACTION,
    SECURITY_RULES_VIOLATION,
    BANK_CARD_INFO_ATTEMPT_CAPPING,
    SERVICE_UNAVAILABLE,
    DUPLICATE_TRANSACTION,
    DELAY_EXPIRED,
    TEMP_BACKEND_PROBLEM,
    RETRYABLE_ERROR,
}
