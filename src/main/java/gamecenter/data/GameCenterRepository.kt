/*
 * Wraps game center calls into result objects: status and token-pack requests yield Success with
 * the mapped entity, NetworkFailure for an HTTP error, or GenericFailure otherwise. Player
 * profiles go through PlayerProfileFetcher instead of the API.
 */
package gamecenter.data

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Success
import app.news.NewsApi
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import timber.log.Timber
import network.NetworkJson
import pj0.w1_2
import playerprofile.PlayerProfileFetcher
import playerprofile2.PlayerProfileRepository
import repository.ApiRepository
import retrofit2.HttpException

class GameCenterRepository(
    private val api: GameCenterApi,
    private val localStore: NewsApi,
    private val playerProfileFetcher: PlayerProfileFetcher
) : ApiRepository, PlayerProfileRepository {

    /**
     * A failure is logged and then mapped: an HttpException becomes a NetworkFailure from its
     * code, message and optional body, while any other error, a null build result or an exception
     * during mapping falls back to GenericFailure of the original error.
     */
    suspend fun requestStatus(): Any {
        val buildError = ApiErrorBuilder()::build
        return runCatching {
            Success(api.getStatus().toEntity())
        }.onFailure { error ->
            Timber.e(error, "Error in api request : ${error.message}")
        }.getOrElse { error ->
            // HTTP errors are turned into a network failure carrying the parsed error body
            runCatching {
                (error as? HttpException)?.let { httpError ->
                    val errorBody = httpError.response()?.let { response ->
                        runCatching {
                            // A missing body, or any exception while reading or converting it,
                            // leaves errorBody null and the HttpError is still built.
                            response.errorBody()?.let { body -> NetworkJson.json.a(body.string(), w1_2.b) }
                        }.getOrNull()
                    }
                    buildError(HttpError(httpError.code(), httpError.message(), errorBody))
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Fetches token packs with the same success and failure mapping as requestStatus.
     */
    suspend fun requestWithFallback(): Any {
        val buildError = ApiErrorBuilder()::build
        return runCatching {
            Success(api.getTokenPacks().toEntity())
        }.onFailure { error ->
            Timber.e(error, "Error in api request : ${error.message}")
        }.getOrElse { error ->
            // HTTP errors are turned into a network failure carrying the parsed error body
            runCatching {
                (error as? HttpException)?.let { httpError ->
                    val errorBody = httpError.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body -> NetworkJson.json.a(body.string(), w1_2.b) }
                        }.getOrNull()
                    }
                    buildError(HttpError(httpError.code(), httpError.message(), errorBody))
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Passes forceRefresh through to the fetcher; a null profile yields null rather than a failure
     * value.
     */
    suspend fun getPlayerProfileEntity(customerRef: String, forceRefresh: Boolean) = playerProfileFetcher
        .getPlayerProfile(customerRef, forceRefresh)
        ?.toEntity()
}
