/*
 * A shared contract for booking an animation. Each animation kind supplies its own paths for time
 * slots, details and reservation, while the payment imprint initialisation has one fixed path
 * declared here for every implementer.
 */
package fr.rallelix.mcdplus.data.animation.repository

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingResponseDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationTimeSlotDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationTypeDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface AnimationBookingApi {

    /**
     * Declared as Response<out ...> so an implementer can return a subtype of the time slot DTO,
     * as the birthday API does.
     */
    suspend fun getRestaurantAnimationInfo(
        refRestaurant: String,
        beginDate: String,
        endDate: String,
    ): Response<out AnimationTimeSlotDto>

    suspend fun getAnimationBookingDetails(
        animationReservationRef: String,
    ): Response<out AnimationDetailsDto>

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host root rather
     * than its path, unlike the birthday endpoints.
     */
    @GET("/api/animations/payment/initInAppImprint")
    suspend fun initInAppImprint(
        @Query("animationReservationRef") animationReservationRef: String,
        @Query("animationType") animationType: AnimationTypeDto,
        @Query("sdkOperationNameDto") sdkOperationName: PaymentSdkOperationName = PaymentSdkOperationName.CARDORDER,
    ): Response<InitializeResponseDto>

    suspend fun makeReservation(
        body: AnimationBookingRequestDto,
    ): Response<AnimationBookingResponseDto>
}
