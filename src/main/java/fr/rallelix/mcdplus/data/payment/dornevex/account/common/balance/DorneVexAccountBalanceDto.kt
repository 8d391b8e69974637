/*
 * Common contract for balance payloads, exposing one balance as a Double.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance

import androidx.annotation.Keep

@Keep
interface DorneVexAccountBalanceDto {
    val balance: Double
}
