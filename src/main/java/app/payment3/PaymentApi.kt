/*
 * Declares the payment endpoints as a Retrofit service, where each suspend method becomes one HTTP
 * call against the configured base URL. Arguments travel as query parameters, except the ANCV
 * initialization object, which is sent as the request body.
 */
package app.payment3

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import fr.rallelix.mcdplus.data.payment.ancv.payment.AncvTransactionInitializationDto

/**
 * Keeps Kotlin generic types such as List<PaymentTypeDto> free of wildcards in the Java signatures
 * that Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface PaymentApi {

    @GET("api/payment/initPayment")
    @Headers("Content-Type: application/json")
    suspend fun initRedirectPayment(
        @Query("orderRef") orderRef: String,
        @Query("paymentType") paymentType: String,
        @Query("redirectionUrl") redirectionUrl: String
    ): String

    /**
     * The service argument is sent under the query name dalleBex.
     */
    @Headers("Content-Type: application/json")
    @GET("api/payment/paymentTypes")
    suspend fun getPaymentTypes(
        @Query("restaurantRef") restaurantRef: String, @Query("dalleBex") service: String
    ): List<PaymentTypeDto>

    @GET("api/payment/initInAppPayment")
    suspend fun initInAppPayment(
        @Query("orderRef") orderRef: String,
        @Query("sdkOperationName") sdkOperationName: PaymentSdkOperationName?
    ): InitializeResponseDto

    /**
     * Uses the same path and query parameters as initInAppPayment, so the two produce identical
     * requests.
     */
    @GET("api/payment/initInAppPayment")
    suspend fun fetchInAppPayment(
        @Query("orderRef") orderRef: String,
        @Query("sdkOperationName") sdkOperationName: PaymentSdkOperationName?
    ): InitializeResponseDto

    /**
     * Because it returns Response<Unit>, non-2xx statuses reach the caller instead of being thrown
     * as HttpException, as they are for plain return types.
     */
    @POST("api/payment/initAncvPayment")
    suspend fun initAncvPayment(@Body ancvInit: AncvTransactionInitializationDto): Response<Unit>

    /**
     * Cancels the order's payment. Declared from PaymentRepositoryImpl's call (order and restaurant
     * refs; it reads only the status); the path and method are inferred in the style of the other
     * payment endpoints.
     */
    @POST("api/payment/cancelPayment")
    suspend fun cancelPayment(
        @Query("orderRef") orderRef: String,
        @Query("restaurantRef") restaurantRef: String
    ): Response<Unit>
}
