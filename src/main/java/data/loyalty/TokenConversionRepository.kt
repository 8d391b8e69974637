package data.loyalty

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.state.DtoMapper
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionRequestDto
import gamecenter.data.GameCenterApi
import kotlinx.serialization.decodeFromString
import logging.Logger
import loyalty.tokens.LoyaltyTokenRepository
import network.apiJson
import results.convertResult
import retrofit2.HttpException
import java.util.UUID

class TokenConversionRepository(
    private val api: GameCenterApi,
) : LoyaltyTokenRepository {

    /**
     * Buys the pack [packId] with the member [userId]'s points (TokenPurchaseUseCase). Written: the interface's
     * purchase is this class's [convertToken] under another name; each purchase is sent under a new idempotency key
     * (inferred: the API asks for one, and a new purchase is not a retry).
     */
    override suspend fun purchaseToken(packId: String, userId: String): Result2<*> =
        convertToken(userId, packId, UUID.randomUUID().toString())

    suspend fun convertToken(
        playerId: String,
        gameOfTokens: String,
        token1: String
    ): Result2<PlayerGlobalScore> {
        val mapper = DtoMapper(19)
        val helper = ApiErrorBuilder()
        // Any Throwable from the call or mapping is logged and turned into a failure result
        // instead of propagating.
        return convertResult(try {
            Success(mapper.map(api.convertTokens(token1, playerId, TokenConversionRequestDto(gameOfTokens))) as PlayerGlobalScore?)
        } catch (e: Throwable) {
            Logger.e(e, "Error in api request : ${e.message}")
            e.toFailure<PlayerGlobalScore>(helper)
        })
    }

    /**
     * Same failure handling as convertToken, but the result is returned without convertResult.
     */
    override suspend fun fetchConvertedToken(
    ): Result2<GlobalScore> {
        val mapper = DtoMapper(18)
        val helper = ApiErrorBuilder()
        return try {
            @Suppress("UNCHECKED_CAST")
            Success(mapper.map(api.getTokenPacks()) as GlobalScore)
        } catch (e: Throwable) {
            Logger.e(e, "Error in api request : ${e.message}")
            e.toFailure(helper)
        }
    }

    // An HTTP error the handler recognises becomes a NetworkFailure; anything else, or a failing conversion, a GenericFailure.
    private fun <T> Throwable.toFailure(handler: ApiErrorBuilder): Result2<T> = runCatching {
        when (this) {
            is HttpException -> {
                // The error body is read once and decoded as a JSON string; a missing or
                // undecodable body leaves body null.
                val body = response()?.let { response ->
                    runCatching {
                        response.errorBody()?.string()?.let { apiJson.decodeFromString<String>(it) }
                    }.getOrNull()
                }
                // A null from the handler counts as unrecognised and falls through to
                // GenericFailure.
                handler.handler.handle(HttpError(code(), message(), body))?.let {
                    NetworkFailure(it)
                }
            }
            else -> null
        }
    }.getOrNull() ?: GenericFailure(this)
}
