package app.rewards.service

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.analytics2.RestaurantSelector
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.rewards.ExclusivityReward
import app.rewards.exchange.ExclusivityRewardExchangeResult
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardIdsDto
import logging.Logger
import rewardorder.RewardOrder
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's exclusivity rewards and the orders of them, through the rewards API. A failed call is
 * logged and returned as a GenericFailure. The single-reward calls (the exchange screen's, which name only
 * the reward) are made for the signed-in member, fetched from [source].
 */
class RewardService(private val api: ExclusivityRewardApi, private val source: RestaurantSelector) {

    /** The rewards of the member [userId], with their details. */
    suspend fun fetchRewardsDomain(userId: String): Result2<List<ExclusivityReward>> = call {
        api.fetchRewards(userId).customerRewards.map { it.toDomain() }
    }

    /**
     * The member's orders of their rewards: the order request carries the ids of the member's rewards
     * (as the rewards repository builds it).
     */
    suspend fun requestRewardOrders(userId: String): Result2<List<RewardOrder>> = call {
        val rewardIds = api.fetchRewards(userId).customerRewards.map { it.id }
        api.createRewardOrder(userId, ExclusivityRewardIdsDto(rewardIds = rewardIds)).toEntity()
    }

    /**
     * One reward of the signed-in member (RewardFetcher's call). Inferred: the API has no single-reward read, so
     * the reward is picked out of the member's list; a reward that is not there is a failure.
     */
    suspend fun fetchCustomerReward(rewardId: String): Result2<ExclusivityReward> = call {
        api.fetchRewards(source.fetch().id).customerRewards.first { it.id == rewardId }.toDomain()
    }

    /**
     * Exchanges the reward [rewardId] for the signed-in member's points (the exchange screen's rewardsLocalSource).
     * Each exchange is sent under a new idempotency key; a refused exchange fails with the
     * ExclusivityRewardExchangeException that the result's toDomain throws.
     */
    suspend fun exchange(rewardId: String): Result2<ExclusivityRewardExchangeResult> = call {
        api.exchangeReward(UUID.randomUUID().toString(), source.fetch().id, rewardId).toDomain()
    }

    private suspend fun <T> call(block: suspend () -> T): Result2<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e, "Error in api request : ${e.message}")
            GenericFailure(e)
        }
}
