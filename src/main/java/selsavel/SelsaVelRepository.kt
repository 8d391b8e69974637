/*
 * Posts a guest id and a list of operations to the consent API's postOperations endpoint through a
 * request client. The client is built once per repository, with a one-minute expiry in its
 * configuration. sendSelsaVel wraps the client result in Success, or returns GenericFailure
 * holding any exception thrown.
 */
package selsavel

import app.di4.GenericFailure
import app.di4.Success
import app.marketing.consent.MarketingConsentApi
import app.ui2.AppConfigHolder
import com.dropbox.android.external.store4.get
import com.google.common.reflect.SerializedRequest
import app.screencapture.DispatchLambda2
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import kotlin.time.Duration.Companion.minutes
import request.ApiRequestResult

class SelsaVelRepository(private val api: MarketingConsentApi) {

    private val client = SerializedRequest(
        ApiRequestResult(
            DispatchLambda2 { request: SelsaVelRequestDto -> api.postOperations(request) }
        )
    ).apply {
        // timeout comes from the companion object and is set on the config before the client is
        // built.
        config = AppConfigHolder.newBuilder().apply { setExpireAfter(timeout) }.build()
    }.build()

    suspend fun sendSelsaVel(
        guestId: String?,
        operations: List<String>?
    ) = runCatching {
        Success(
            client.get(
                SelsaVelRequestDto(operations, guestId)
            )
        )
    }.getOrElse { GenericFailure(it) }

    companion object {
        private val timeout = 1.minutes
    }
}
