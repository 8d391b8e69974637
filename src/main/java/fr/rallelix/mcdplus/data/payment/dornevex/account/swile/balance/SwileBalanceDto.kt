/*
 * Exposes a decoded wallet response as an account balance.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.balance

import androidx.annotation.Keep

import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileBalanceDto(val wallet: SwileWalletDto) : DorneVexAccountBalanceDto {
    /**
     * A missing restaurant balance reads as 0.0, so it looks the same as an empty wallet.
     */
    override val balance
        get() = wallet.availableBalance ?: 0.0

    companion object
}
