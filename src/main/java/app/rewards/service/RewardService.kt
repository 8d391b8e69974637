package app.rewards.service

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.rewards.ExclusivityReward
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardIdsDto
import logging.Logger
import rewardorder.RewardOrder
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's exclusivity rewards and the orders of them, through the rewards API. A failed call is
 * logged and returned as a GenericFailure.
 */
class RewardService(private val api: ExclusivityRewardApi) {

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
