package fr.rallelix.mcdplus.data.payment.dornevex.edenred.account.balance

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * An empty data list yields a balance of zero; only the first entry is read, e.g. 1250 becomes
 * 12.5.
 */
@Keep
@Serializable
data class EdenredBalanceDto(
    val data: List<EdenredBalanceDataDto>
) {
    // Amounts are in cents; the first entry holds the balance.
    internal val balance: Double
        get() = data.firstOrNull()?.availableAmount?.div(100.0) ?: 0.0
}
