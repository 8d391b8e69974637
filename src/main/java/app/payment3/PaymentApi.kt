package app.payment3

import app.http.HttpResponse2
import app.http.api.HttpRequest
import app.http.api.PostRequest
import app.http.api.QueryParam
import okhttp3.RequestBody
import app.http.api.RequestHeaders
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import fr.rallelix.mcdplus.data.payment.ancv.payment.AncvTransactionInitializationDto

@JvmSuppressWildcards
interface PaymentApi {

    /**
     * The response is returned as a raw String, not decoded into a DTO.
     */
    @HttpRequest("api/payment/initPayment")
    @RequestHeaders("Content-Type: application/json")
    suspend fun initRedirectPayment(
        @QueryParam("orderRef") orderRef: String,
        @QueryParam("paymentType") paymentType: String,
        @QueryParam("redirectionUrl") redirectionUrl: String
    ): String

    @RequestHeaders("Content-Type: application/json")
    @HttpRequest("api/payment/paymentTypes")
    suspend fun getPaymentTypes(
        @QueryParam("restaurantRef") restaurantRef: String, @QueryParam("dalleBex") service: String
    ): List<PaymentTypeDto>

    @HttpRequest("api/payment/initInAppPayment")
    suspend fun initInAppPayment(
        @QueryParam("orderRef") orderRef: String,
        @QueryParam("sdkOperationName") sdkOperationName: PaymentSdkOperationName?
    ): InitializeResponseDto

    /**
     * Sends the same request as initInAppPayment: same path, same parameters and same response
     * type.
     */
    @HttpRequest("api/payment/initInAppPayment")
    suspend fun fetchInAppPayment(
        @QueryParam("orderRef") orderRef: String,
        @QueryParam("sdkOperationName") sdkOperationName: PaymentSdkOperationName?
    ): InitializeResponseDto

    /**
     * The body is Unit, so callers can only read the status and headers of the wrapped response.
     */
    @PostRequest("api/payment/initAncvPayment")
    suspend fun initAncvPayment(@RequestBody ancvInit: AncvTransactionInitializationDto): HttpResponse2<Unit>
}
