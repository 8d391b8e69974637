/*
 * Maps a serialized card record to the wallet domain model, converting the balance and delegating
 * payment-type mapping to the issuer DTO.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.common.ZenvarelIssuerDto
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelCardDto(
    val lastPanFourDigits: String,
    val token: String,
    val balance: Int,
    val issuer: ZenvarelIssuerDto,
) {
    // The balance is sent in cents and exposed in currency units.
    internal fun toEntity(): WalletZenvarelCard {
        // Dividing by 100.0 produces a Double, so a balance of 1234 becomes 12.34 instead of being
        // truncated to 12.
        return WalletZenvarelCard(
            token = token,
            balance = balance / 100.0,
            lastFourPanDigits = lastPanFourDigits,
            type = issuer.toPaymentType(),
        )
    }

    internal companion object
}
