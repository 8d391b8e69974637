/*
 * Implements the reward gateway on top of a remote source, a session lookup and the raw Retrofit
 * api. Reads and single exchanges go through the remote source, and their DTOs are mapped to
 * domain rewards. Redemption first resolves the current session's user id. Ordering builds a kind
 * 0 RewardIdsRequest with this repository as payload, which calls back into fetchRewardIds and
 * api. Failures of the order call come back as NetworkFailure or GenericFailure results rather
 * than exceptions.
 */
package app.loyalty.exclusivity

import app.analytics2.RestaurantSelector
import app.di4.GenericFailure
import app.di4.Result2 as HttpResult
import app.di4.NetworkFailure
import app.di4.Success
import app.rewards.ExclusivityReward
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import mapping.ResponseMapper
import user.AuthenticatedUser
import loyalty.ExclusivityRewardGateway
import remote.ExclusivityRewardRemoteSource
import serialization.JsonProvider
import pj0.w1_2
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrdersDto
import retrofit2.HttpException
import persistence.TokenStorage
import logging.Logger

/*
 * Repository des récompenses exclusives.
 */
class ExclusivityRewardRepository(
    private val remoteSource: ExclusivityRewardRemoteSource,
    private val sessionManager : RestaurantSelector,
    internal val api : ExclusivityRewardApi,
    private val cache: TokenStorage
) : ExclusivityRewardGateway {

    /**
     * Récupère la liste des identifiants des récompenses du client.
     */
    internal suspend fun fetchRewardIds(
        customerRef: String,
    ): List<String> {
        // Details are skipped because only ids are needed. A failed fetch yields an empty list,
        // just as a customer with no rewards would.
        return remoteSource
            .fetchRewards(customerRef, includeDetails = false)
            .dataOrNull()
            ?.customerRewards
            ?.map { it.id } ?: emptyList()
    }

    /**
     * The remote result's success or failure is kept as is. Only on success is each entry of
     * customerRewards mapped to the domain model.
     */
    override suspend fun fetchRewards(
        customerRef: String,
    ): HttpResult<List<ExclusivityReward>> = remoteSource
        .fetchRewards(
            customerRef = customerRef,
            includeDetails = true,
        )
        .map { rewards -> rewards.customerRewards.map { it.toDomain() } }

    suspend fun exchangeCustomerReward(
        customerRef: String,
        rewardId: String
    ): HttpResult<ExclusivityReward?> = remoteSource
        .exchangeReward(
            customerRef = customerRef,
            rewardId = rewardId
        )
        .map { it?.toDomain() }

    /**
     * Réclame la récompense pour le client de la session courante.
     */
    override suspend fun redeemCustomerReward(
        rewardId: String
    ): HttpResult<ExclusivityReward?> {
        // fetchSession swallows errors, so a missing session and a failed lookup both end here. In
        // either case a GenericFailure wrapping an IllegalStateException is returned and the
        // server is never contacted.
        val customerId = fetchSession()?.id ?: return GenericFailure(
            IllegalStateException()
        )
        return exchangeCustomerReward(
            customerRef = customerId,
            rewardId = rewardId
        )
    }

    /**
     * Commande sur le back les récompenses du client.
     */
    override suspend fun createRewardOrder(
        customerRef: String,
    ): HttpResult<ExclusivityRewardOrdersDto> {
        return requestRewardOrders(customerRef)
    }

    private suspend fun requestRewardOrders(
        customerRef: String
    ): HttpResult<ExclusivityRewardOrdersDto> {
        val responseMapper = ResponseMapper(28)
        val errorBuilder = ApiErrorBuilder()
        val callResult: HttpResult<ExclusivityRewardOrdersDto> = try {
            // Kind 0 makes the request fetch the ids and then post them. Passing this gives it
            // access to fetchRewardIds and the internal api field.
            val response = RewardIdsRequest(0,customerRef,this).call()
            Success(
                data = responseMapper.map(response)
            )
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Error in api request : ${throwable.message}")
            // Un échec HTTP devient une NetworkFailure si le gestionnaire d'erreurs produit une exception
            val networkFailure = runCatching {
                (throwable as? HttpException)
                    ?.let { exception ->
                        val errorBody = exception.response()?.let { response ->
                            runCatching {
                                // Reading and parsing the error body is wrapped on its own. A
                                // malformed body therefore leaves value null instead of aborting
                                // the conversion.
                                response.errorBody()?.let { body ->
                                    JsonProvider.json.a(body.string(), w1_2.b)
                                }
                            }.getOrNull()
                        }
                        // The handler's result becomes a NetworkFailure. If the handler returns
                        // null or throws, the outer runCatching leaves networkFailure null.
                        errorBuilder.handler.handle(
                            HttpError(
                                code = exception.code(),
                                message = exception.message(),
                                value = errorBody
                            )
                        )
                    }
                    ?.let { NetworkFailure(it) }
            }.getOrNull()
            // A non-HTTP throwable, or an HTTP error the handler could not convert, falls back to
            // a GenericFailure wrapping the original throwable.
            when {
                networkFailure != null -> networkFailure
                else -> GenericFailure(throwable)
            }
        }

        return callResult
    }

    /**
     * Any exception from the selector is reported as null, which redeemCustomerReward treats as
     * having no session.
     */
    suspend fun fetchSession(): AuthenticatedUser? = runCatching {
        sessionManager.fetch()
    }.getOrNull()
}
