/*
 * Retrofit interface for Edenred that implements BalanceApi's getBalance with a GET on the user's
 * balances and adds a POST that starts a transaction.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred

import androidx.annotation.Keep
import balance.BalanceApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance.EdenredBalanceDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionRequestDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface EdenredApi : BalanceApi {
    /**
     * userId fills the {userId} path segment.
     */
    @GET("users/{userId}/balances")
    override suspend fun getBalance(
        @Path("userId") userId: String
    ): EdenredBalanceDto

    /**
     * The request DTO is sent as the POST body, and the reply is decoded into
     * EdenredTransactionResponseDto.
     */
    @POST("transactions")
    suspend fun initTransaction(
        @Body edenredTransaction: EdenredTransactionRequestDto
    ): EdenredTransactionResponseDto
}
