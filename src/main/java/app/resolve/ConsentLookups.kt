package app.resolve

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.marketing.consent.SelsaVelRepository
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger

/**
 * Adapter: the consent read under the name [Resolver] calls it by. The repository's own read (`fetchConsent`, in
 * its part file: its mapper, `app.locality.DtoMapper`, is left out) asks the same endpoint; the answer is the
 * customer's consent, null before any answer.
 */
suspend fun SelsaVelRepository.resolveMarketingConsent(customerRef: String): Result2<Boolean?> =
    runCatching { api.getConsent(customerRef).consentStatus }.fold(
        onSuccess = { Success(it) },
        onFailure = { error ->
            if (error is CancellationException) throw error
            Logger.e(error, "Error in api request : ${error.message}")
            GenericFailure(error)
        },
    )
