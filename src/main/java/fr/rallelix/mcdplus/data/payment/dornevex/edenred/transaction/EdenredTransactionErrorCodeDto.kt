/*
 * Codes carried by transaction error messages; UNKNOWN is the default for a missing code.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.transaction

import androidx.annotation.Keep

@Keep
enum class EdenredTransactionErrorCodeDto {
    INVALID_AMOUNT,
    LIMIT_EXCEEDED,

    UNKNOWN
}
