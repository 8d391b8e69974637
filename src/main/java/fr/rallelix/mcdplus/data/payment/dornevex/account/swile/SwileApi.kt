/*
 * Declares a Retrofit service for one account provider, with two calls for a given user: a GET
 * that reads the user's wallet as its balance, and a POST that sends a payment body and decodes
 * the result.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile

import androidx.annotation.Keep

import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.balance.SwileBalanceDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionResultDto

import app.api.DorneVexApi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface SwileApi : DorneVexApi {
    @GET("/api/v1/accounts/{userId}/wallet")
    override suspend fun getBalance(@Path("userId") userId: String): SwileBalanceDto

    /**
     * The userId argument fills the path segment, and dto is serialized as the request body.
     */
    @POST("/api/v1/accounts/{userId}/payments")
    suspend fun makeTransaction(@Path("userId") userId: String, @Body dto: SwileTransactionDto): SwileTransactionResultDto
}
