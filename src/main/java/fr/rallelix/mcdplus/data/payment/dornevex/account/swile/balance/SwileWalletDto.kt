/*
 * Holds the single wallet amount, which is null when its JSON key is absent; SwileBalanceDto then
 * reports that as 0.0.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.balance

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileWalletDto(
    @SerialName("daily_available_balance_for_restaurant") val availableBalance: Double? = null,
) {
    companion object
}
