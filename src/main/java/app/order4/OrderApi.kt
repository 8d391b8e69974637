/*
 * Declares the Retrofit endpoints for orders, order tracking, curbside parking, geofencing,
 * payment-wallet setup and image download, each as a suspend function called from a coroutine.
 * Endpoints that return a bare DTO give the decoded body and, by Retrofit's rules, throw
 * HttpException on a non-2xx status. Endpoints that return Response<T> hand the status back for
 * the caller to inspect. List-valued query arguments are sent as one repeated parameter per
 * element. Unit and Bitmap bodies need a matching converter, such as the ones
 * SwitchingConverterFactory supplies.
 */
package app.order4

import android.graphics.Bitmap
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.data.dto.order.InitializeWalletModificationResponseDto
import fr.rallelix.mcdplus.data.dto.order.OrderCheckResultDto
import fr.rallelix.mcdplus.data.dto.order.OrderCreateDto
import fr.rallelix.mcdplus.data.dto.order.OrderDelivererPhoneDto
import fr.rallelix.mcdplus.data.dto.order.OrderDeliveryInfoDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusViewDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.data.dto.order.UpdateWalletCardResponseDto
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Keeps generic parameters such as List<ResponseGroupsDto> free of Kotlin's declaration-site
 * wildcards, so Retrofit's reflection sees exact types when it builds each method's converters.
 */
@JvmSuppressWildcards
interface OrderApi {
    /**
     * Returns the check result body directly, so a rejected order surfaces as an HttpException
     * thrown from the call rather than as a Response the caller reads.
     */
    @POST("api/order")
    suspend fun createOrder(
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Query("userConsentGeofencing") userConsentGeofencing: Boolean,
        @Body body: OrderCreateDto,
    ): OrderCheckResultDto

    /**
     * Returns Response like getOrder, so a failure status is read from the Response rather than
     * thrown.
     */
    @GET("api/order/{reference}/secured")
    suspend fun getSecuredOrder(
        @Path("reference") reference: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<OrderViewDto>

    @GET("api/order/{reference}")
    suspend fun getOrder(
        @Path("reference") reference: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<OrderViewDto>

    /**
     * Each entry of status is sent as its own status parameter, so an empty list sends no status
     * parameter at all.
     */
    @GET("api/order/customer/{userId}")
    suspend fun getCustomerOrders(
        @Path("userId") userId: String,
        @Query("nbPerPage") nbPerPage: Int,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Query("status") status: List<OrderStatus>,
    ): Response<List<OrderViewDto>>

    @GET("api/order/resend/receipt/{orderRef}")
    suspend fun resendReceipt(@Path("orderRef") orderRef: String): Response<Unit>

    @GET("api/order/{ref}/preparationStatus")
    suspend fun getPreparationStatus(@Path("ref") ref: String): Response<OrderStatusViewDto>

    @GET("api/order/{ref}/delivery/update")
    suspend fun getDeliveryUpdate(@Path("ref") ref: String): Response<OrderDeliveryInfoDto>

    @GET("api/delivery/{reference}/sendInvoice")
    suspend fun sendInvoice(@Path("reference") reference: String): Response<Unit>

    @GET("api/order/{reference}/delivery/phone")
    suspend fun getDelivererPhone(@Path("reference") reference: String): Response<OrderDelivererPhoneDto>

    /**
     * Unlike most reads here, this returns the list body directly, so a non-2xx status throws
     * HttpException.
     */
    @GET("api/order/ready")
    suspend fun getReadyOrders(
        @Query("customerRef") customerRef: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): List<OrderViewDto>

    /**
     * Retrofit omits a null query value, so passing null sends the PUT with no parkingSpace
     * parameter.
     */
    @PUT("api/order/{reference}/parking")
    suspend fun setParkingSpace(
        @Path("reference") reference: String,
        @Query("parkingSpace") parkingSpace: String?,
    ): Response<Unit>

    @POST("api/order/{reference}/parking/push")
    suspend fun pushParkingNotification(@Path("reference") reference: String): Response<Unit>

    @POST("api/order/{reference}/geofencing/near")
    suspend fun sendGeofencingNear(
        @Path("reference") reference: String,
        @Body body: DeviceDto,
    ): Response<Unit>

    @PUT("api/order/{reference}/geofencing/eta")
    suspend fun updateGeofencingEta(
        @Path("reference") reference: String,
        @Query("geofencingEta") geofencingEta: Int,
    ): Response<Unit>

    @POST("api/order/{reference}/delivery/reload")
    suspend fun reloadDelivery(
        @Path("reference") reference: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<OrderViewDto>

    @PUT("api/order/{reference}/cancel")
    suspend fun cancelOrder(
        @Path("reference") reference: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<OrderViewDto>

    @POST("api/order/check")
    suspend fun checkOrder(
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Body body: OrderCreateDto,
    ): OrderCheckResultDto

    @PUT("api/order/{reference}/inject")
    suspend fun injectOrder(
        @Path("reference") reference: String,
        @Body body: DeviceDto,
    ): Response<Unit>

    @GET("api/order/{reference}/inject/check")
    suspend fun checkInject(@Path("reference") reference: String): Response<Unit>

    @Headers("Content-Type: application/json")
    @GET("api/payment/initPaymentMeanInfo")
    suspend fun initPaymentMeanInfo(
        @Query("customerRef") customerRef: String,
        @Query("restaurantRef") restaurantRef: String,
        @Query("sdkOperationName") sdkOperationName: String,
    ): InitializeResponseDto

    /**
     * initWalletModification, initCardWalletModification and initWalletModificationSession all
     * issue the same GET with the same two query parameters, so they differ only in the name
     * callers use.
     */
    @GET("api/payment/initWalletModification")
    suspend fun initWalletModification(
        @Query("customerRef") customerRef: String,
        @Query("sdkOperationName") sdkOperationName: String,
    ): InitializeWalletModificationResponseDto

    @GET("api/payment/initWalletModification")
    suspend fun initCardWalletModification(
        @Query("customerRef") customerRef: String,
        @Query("sdkOperationName") sdkOperationName: String,
    ): InitializeWalletModificationResponseDto

    @GET("api/payment/initWalletModification")
    suspend fun initWalletModificationSession(
        @Query("customerRef") customerRef: String,
        @Query("sdkOperationName") sdkOperationName: String,
    ): InitializeWalletModificationResponseDto

    /**
     * All three values travel as query parameters; the POST carries no body.
     */
    @POST("api/payment/updateCardWallet")
    suspend fun updateCardWallet(
        @Query("customerRef") customerRef: String,
        @Query("paymentMeanAlias") paymentMeanAlias: String,
        @Query("paymentMeanId") paymentMeanId: String,
    ): UpdateWalletCardResponseDto

    @GET
    suspend fun getImage(@Url imageUrl: String): Response<Bitmap>
}
