package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto
import kotlinx.serialization.Serializable

/**
 * Only the first entry is read; data has no default, so it must be present.
 */
@Keep
@Serializable
data class EdenredBalanceDto(
    val data: List<EdenredBalanceDataDto>
) : DorneVexAccountBalanceDto {
    // The first entry's amount is given in hundredths; no entry means a zero balance
    override val balance: Double get() = data.firstOrNull()?.availableAmount?.div(100.0) ?: 0.0
}
