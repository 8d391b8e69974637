package app.dornevex.auth

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import auth.JwtPayloadDecoder
import data.loyalty.model.ResponseMapper
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * DorneVexAuthService's protected call, written from its uses (exists nowhere): the provider's request, its answer
 * mapped through [step] (authenticate's TokenRequestStep, which verifies the token), the outcome as a Result2 (no
 * network: NetworkFailure; a refusal or an unverified token: GenericFailure).
 */
internal suspend fun <T> call(step: ResponseMapper<Any?, Any?>, request: suspend () -> Any?): Result2<T> =
    call { @Suppress("UNCHECKED_CAST") (step.map(request()) as T) }

internal suspend fun <T> call(request: suspend () -> T): Result2<T> = try {
    Success(request())
} catch (e: CancellationException) {
    throw e
} catch (e: IOException) {
    NetworkFailure(e)
} catch (e: Exception) {
    GenericFailure(e)
}

/** Adapter: verifyToken calls the decoder's static decodePayload on its instance. */
internal fun JwtPayloadDecoder.decodePayload(token: String): String? = JwtPayloadDecoder.decodePayload(token)
