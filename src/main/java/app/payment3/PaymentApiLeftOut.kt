// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentApi.kt no longer holds
// (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaymentApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 877beacf, 7e48cfca,
// 3dfaced0, bbba7b44.
package app.payment3
import app.http.HttpResponse2
import app.http.api.HttpRequest
import app.http.api.PostRequest
import app.http.api.QueryParam
import app.http.api.RequestBody
import app.http.api.RequestHeaders
interface PaymentApi {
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
    @HttpRequest("api/payment/initInAppPayment")
    suspend fun fetchInAppPayment(
        @QueryParam("orderRef") orderRef: String,
        @QueryParam("sdkOperationName") sdkOperationName: PaymentSdkOperationName?
    ): InitializeResponseDto
    @PostRequest("api/payment/initAncvPayment")
    suspend fun initAncvPayment(@RequestBody ancvInit: AncvTransactionInitializationDto): HttpResponse2<Unit>
}
