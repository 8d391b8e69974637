/*
 * Error codes read from Edenred failure messages; UNKNOWN is the default.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep

@Keep
enum class EdenredTransactionErrorCodeDto {
    INVALID_AMOUNT,
    LIMIT_EXCEEDED,
    UNKNOWN,
    ;
}
