/*
 * Declares the Retrofit contract for exclusive rewards: listing a customer's rewards, ordering
 * several at once and exchanging a single one. Each call is a suspend function with the customer
 * reference in the path. The repository's order flow collects the reward ids first and then calls
 * createRewardOrder with them.
 */
package app.loyalty.exclusivity

import fr.rallelix.mcdplus.data.loyalty.exclusivity.exchange.ExclusivityRewardExchangeResultDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardIdsDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrdersDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.reward.ExclusivityRewardsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/*
 * Contrat API des endpoints de consultation, d'échange et de commande
 * de récompenses exclusives.
 */
interface ExclusivityRewardApi {

    /**
     * Shares its path prefix with exchangeReward but has no rewardId segment. The ids to order
     * travel in the request body instead.
     */
    @POST("api/reward/order/{customerRef}")
    suspend fun createRewardOrder(
        @Path("customerRef") customerRef: String,
        @Body request: ExclusivityRewardIdsDto,
    ): ExclusivityRewardOrdersDto

    @GET("api/reward/{customerRef}")
    suspend fun fetchRewards(
        @Path("customerRef") customerRef: String,
    ): ExclusivityRewardsDto

    /**
     * The caller supplies the key sent in the X-Idempotency-Key header. Both path values identify
     * the one reward being exchanged.
     */
    @POST("api/reward/order/{customerRef}/{rewardId}")
    suspend fun exchangeReward(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("customerRef") customerRef: String,
        @Path("rewardId") rewardId: String
    ): ExclusivityRewardExchangeResultDto
}
