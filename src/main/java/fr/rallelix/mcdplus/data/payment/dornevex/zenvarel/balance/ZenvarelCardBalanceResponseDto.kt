/*
 * Deserialized Zenvarel balance response that toEntity turns into the domain ZenvarelCardBalance,
 * mapping the issuer through toPaymentType.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.common.ZenvarelIssuerDto
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardBalance
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelCardBalanceResponseDto(
    val lastPanFourDigits: String,
    /**
     * Balance in cents.
     */
    val availableBalance: Int,
    val issuer: ZenvarelIssuerDto,
) {
    /**
     * Dividing by 100.0 gives a Double in whole units, so 1250 becomes 12.5; integer division
     * would lose the cents.
     */
    internal fun toEntity(): ZenvarelCardBalance {
        return ZenvarelCardBalance(
            lastPanFourDigits,
            availableBalance / 100.0,
            issuer.toPaymentType(),
        )
    }
}
