/*
 * Retrofit API for Edenred account payments, extending the shared account transaction calls with
 * one extra request.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.transaction.DorneVexAccountTransactionApi
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
internal interface EdenredTransactionApi : DorneVexAccountTransactionApi {

    /**
     * Posts the verification body and suspends until the common payment result is decoded.
     */
    @POST("api/payment/verifyTransactionId")
    suspend fun verifyTransaction(@Body body: TransactionVerificationDto): DorneVexPaymentResultDto
}
