package fr.rallelix.mcdplus.data.loyalty.exclusivity.exchange

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The status of an exclusivity reward's exchange as the server answers it
 * (ExclusivityRewardExchangeResultDto): OK, or why the exchange failed.
 */
@Serializable
@Keep
enum class ExclusivityRewardExchangeStatus {
    OK,
    NOT_ENOUGH_STOCK,
    NOT_ENOUGH_POINTS,
    TECHNICAL_ERROR,
}
