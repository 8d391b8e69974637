/*
 * Retrofit endpoint that returns a merchant id as a String, with the restaurant reference and the
 * payment issuer placed in the URL path.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.common.transaction

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface DorneVexAccountTransactionApi {
    @GET("api/payment/merchantId/restaurantRef/{restaurantRef}/issuer/{issuerName}")
    suspend fun getMerchantId(
        @Path("restaurantRef") restaurantRef: String,
        @Path("issuerName") issuerName: PaymentTypeDto
    ): String
}
