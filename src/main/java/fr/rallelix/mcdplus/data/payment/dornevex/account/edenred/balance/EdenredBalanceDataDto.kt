/*
 * One deserialized balance entry, read from available_amount as an integer count of hundredths.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredBalanceDataDto(
    @SerialName("available_amount")
    val availableAmount: Int
)
