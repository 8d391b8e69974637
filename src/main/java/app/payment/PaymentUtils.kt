/*
 * Payment helpers: a hex dump of a ByteBuffer, a lookup from numeric error-code strings to payment
 * error types, a microsecond-to-clock-time formatter and a list-to-ArrayList conversion. The
 * functions share no state and can be called in any order.
 */
package app.payment

import app.priberix.StringToIntParser
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.payment.checkout.GenericPaymentError
import app.payment.checkout.CardErrorKind

fun ByteBuffer?.toHexString(): String {
    if (this == null) return "null"
    // The position is saved and restored in finally, so the caller's buffer reads the same bytes
    // afterwards, even if reading fails.
    val pos = position()
    try {
        val bytes = ByteArray(remaining())
        get(bytes)
        val hex = StringBuilder()
        for (b in bytes) {
            // Bytes print as unsigned two-digit uppercase hex, so 0x0A and -1 give "0A FF" once
            // trim drops the trailing space.
            hex.append(String.format("%02X ", b))
        }
        return hex.toString().trim()
    } finally {
        position(pos)
    }
}

fun String?.toPaymentErrorType(): PaymentErrorType {

    // "51" maps to AMOUNT_CAPPING; a number not in the table falls to GenericPaymentError, while a
    // null parse result is treated as retryable.
    return when (StringToIntParser.parseIntOrNull(this)) {
        2 -> CardErrorKind.BANK_CARD_CAPPING
        3 -> CardErrorKind.INVALID_MERCHANT_CONTRACT
        24 -> CardErrorKind.OPERATION_NOT_POSSIBLE
        25 -> CardErrorKind.TRANSACTION_NOT_FOUND
        5 -> CardErrorKind.AUTHORIZATION_REFUSED
        10 -> CardErrorKind.ENROLLMENT_STATUS_UNAVAILABLE
        12 -> CardErrorKind.INVALID_TRANSACTION
        14 -> CardErrorKind.INVALID_BANK_CARD_INFO
        17 -> CardErrorKind.CANCELLED
        30 -> CardErrorKind.FORMAT_ERROR
        34 -> CardErrorKind.FRAUD
        40 -> CardErrorKind.UNSUPPORTED_OPERATION
        51 -> CardErrorKind.AMOUNT_CAPPING
        54 -> CardErrorKind.BANK_CARD_EXPIRED
        60 -> CardErrorKind.PENDING_TRANSACTION
        63 -> CardErrorKind.SECURITY_RULES_VIOLATION
        75 -> CardErrorKind.BANK_CARD_INFO_ATTEMPT_CAPPING
        90 -> CardErrorKind.SERVICE_UNAVAILABLE
        94 -> CardErrorKind.DUPLICATE_TRANSACTION
        97 -> CardErrorKind.DELAY_EXPIRED
        99 -> CardErrorKind.TEMP_BACKEND_PROBLEM
        null -> CardErrorKind.RETRYABLE_ERROR
        else -> GenericPaymentError
    }
}

fun formatDuration(duration: Long): String {
    // The input is in microseconds, and each unit is taken from what the larger units leave. For
    // example, 3_723_004_000 µs is 3_723_004 ms, which gives "01:02:03.004".
    val totalMillis = TimeUnit.MICROSECONDS.toMillis(duration)
    val hours = TimeUnit.MILLISECONDS.toHours(totalMillis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(
        totalMillis - TimeUnit.HOURS.toMillis(hours)
    )
    val seconds = TimeUnit.MILLISECONDS.toSeconds(
        totalMillis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
    )
    val millis = totalMillis - TimeUnit.HOURS.toMillis(hours) -
            TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)
    return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis)
}

/**
 * Converts given list to list that guarantee modification on elements (calls to [List.set]).
 */
fun <T> List<T>.toArrayList(): ArrayList<T> {
    // An ArrayList is returned as the same instance, so set calls also change the caller's list;
    // any other list is copied.
    return this as? ArrayList<T> ?: ArrayList(this)
}
