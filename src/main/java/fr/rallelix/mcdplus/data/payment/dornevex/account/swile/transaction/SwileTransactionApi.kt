/*
 * Extends DorneVexAccountTransactionApi with a Retrofit call that posts a SwileInitializationDto
 * and returns a DorneVexPaymentResultDto.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.transaction.DorneVexAccountTransactionApi
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface SwileTransactionApi : DorneVexAccountTransactionApi {

    /**
     * The path is relative to the Retrofit base URL, and as a suspend function it must be called
     * from a coroutine.
     */
    @POST("api/payment/initSwilePayment")
    suspend fun initSwilePayment(
        @Body dto: SwileInitializationDto
    ): DorneVexPaymentResultDto
}
