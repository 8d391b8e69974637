package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import kotlinx.parcelize.Parcelize

/**
 * Web payment result errors. Parcelled by name (app.payment.checkout.ParcelCreator kind 1 reads it
 * back with valueOf).
 */
@Parcelize
enum class PaymentErrorKind : PaymentErrorType {
    USER_ERROR,
    CANCELLED,
    PAYMENT_RULES_ERROR,
    BANK_ERROR,
    UNKNOWN,
}
