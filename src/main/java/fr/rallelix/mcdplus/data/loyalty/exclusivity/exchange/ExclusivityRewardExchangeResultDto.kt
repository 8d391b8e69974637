package fr.rallelix.mcdplus.data.loyalty.exclusivity.exchange

import androidx.annotation.Keep

import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.ExclusivityRewardError
import app.rewards.exchange.ExclusivityRewardExchangeResult
import app.rewards.exchange.FormRetrieval

import fr.rallelix.mcdplus.domain.loyalty.exclusivity.retrieval.ExclusivityRewardExchangeException

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExclusivityRewardExchangeResultDto(
    val status: ExclusivityRewardExchangeStatus? = ExclusivityRewardExchangeStatus.TECHNICAL_ERROR,
    val rewardCode: String?,
    val partnerUrl: String?,
) {
    /**
     * Only NOT_ENOUGH_STOCK and NOT_ENOUGH_POINTS keep a specific error; every other status, null
     * included, becomes UNKNOWN.
     */
    private val error: ExclusivityRewardError
        get() =
            when (status) {
                ExclusivityRewardExchangeStatus.NOT_ENOUGH_STOCK -> ExclusivityRewardError.NOT_ENOUGH_STOCK
                ExclusivityRewardExchangeStatus.NOT_ENOUGH_POINTS -> ExclusivityRewardError.NOT_ENOUGH_POINTS
                else -> ExclusivityRewardError.UNKNOWN
            }

    /**
     * Fails when partnerUrl is null or status is anything but OK; an absent status defaults to
     * TECHNICAL_ERROR and so fails.
     */
    private val isFailure
        get() =
            partnerUrl == null ||
                status != ExclusivityRewardExchangeStatus.OK

    internal fun toDomain(): ExclusivityRewardExchangeResult =
        if (isFailure) {
            throw ExclusivityRewardExchangeException(error)
        } else {
            // A non-null rewardCode gives CodeRetrieval with the code and URL; otherwise
            // FormRetrieval gets the URL alone.
            ExclusivityRewardExchangeResult(
                rewardCode?.let { CodeRetrieval(rewardCode, partnerUrl ?: "") } ?: FormRetrieval(partnerUrl ?: ""),
            )
        }
}
