package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType

/**
 * The errors a meal-voucher account gives back on payment (DisconnectedAccount,
 * InsufficientBalance, InvalidTransaction, EdenredDailyLimitReached); EdenredTransactionErrorDto
 * maps the provider's error codes onto them.
 */
sealed class PaymentError : PaymentErrorType
