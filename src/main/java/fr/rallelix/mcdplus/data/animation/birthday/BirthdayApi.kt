/*
 * Birthday-specific Retrofit endpoints for the generic animation booking contract. Its time slot
 * and details reads narrow the responses to birthday DTOs, while the payment imprint call is
 * inherited unchanged.
 */
package fr.rallelix.mcdplus.data.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingResponseDto
import fr.rallelix.mcdplus.data.dto.animation.birthday.BirthdayDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.birthday.BirthdayTimeSlotDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.AnimationBookingRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
internal interface BirthdayApi : AnimationBookingApi {

    /**
     * The restaurant reference and both dates go out as plain query strings, and their format is
     * left to the caller.
     */
    @GET("api/animations/birthday/timeSlots")
    override suspend fun getRestaurantAnimationInfo(
        @Query("restaurantRef") refRestaurant: String,
        @Query("beginDate") beginDate: String,
        @Query("endDate") endDate: String,
    ): Response<BirthdayTimeSlotDto>

    @GET("api/animations/birthday/details")
    override suspend fun getAnimationBookingDetails(
        @Query("animationRef") animationReservationRef: String,
    ): Response<BirthdayDetailsDto>

    /**
     * Unlike the two reads, the reservation keeps the shared request and response types.
     */
    @POST("api/animations/birthday/makeReservation")
    override suspend fun makeReservation(@Body body: AnimationBookingRequestDto): Response<AnimationBookingResponseDto>
}
