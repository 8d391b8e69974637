/*
 * Decodes one balance entry's integer available_amount, which EdenredBalanceDto divides by 100.0
 * to get its balance.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.account.balance

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredBalanceDataDto(
    @SerialName("available_amount")
    val availableAmount: Int
)
