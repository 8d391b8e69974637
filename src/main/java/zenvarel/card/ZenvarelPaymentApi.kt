/*
 * Declares the Retrofit suspend endpoints for transaction initialisation, card balance, and the
 * cards and tokens in a customer's wallet. Methods that return Response let callers inspect the
 * HTTP status. fetchZenvarelCards and deleteCardToken return the body or Unit directly, so
 * Retrofit throws on a non-2xx reply.
 */
package zenvarel.card

import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceRequestDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceResponseDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardRegistrationRequestDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction.ZenvarelTransactionInitializationDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ZenvarelPaymentApi {
    /**
     * Without a leading slash this path resolves relative to the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @POST("api/payment/initZenvarelTransaction")
    suspend fun initZenvarelTransaction(@Body request: ZenvarelTransactionInitializationDto): Response<DorneVexPaymentResultDto>

    @POST("/api/payment/zenvarelBalance")
    suspend fun fetchZenvarelCardBalance(@Body balanceRequestDto: ZenvarelCardBalanceRequestDto): Response<ZenvarelCardBalanceResponseDto>

    @DELETE("/api/customer/wallet/{customerRef}/token/{token}")
    suspend fun deleteCardToken(@Path("customerRef") customerRef: String, @Path("token") token: String)

    /**
     * Uses the same relative resolution as initZenvarelTransaction, unlike the other wallet paths.
     */
    @GET("api/customer/wallet/{customerRef}/trdCards")
    suspend fun fetchZenvarelCards(@Path("customerRef") customerRef: String): List<ZenvarelCardDto>

    @POST("/api/customer/wallet/{customerRef}/registerCard")
    suspend fun registerZenvarelCard(
        @Path("customerRef") customerRef: String,
        @Body request: ZenvarelCardRegistrationRequestDto
    ): Response<ZenvarelCardDto>
}
