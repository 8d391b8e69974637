/*
 * Declares the Retrofit endpoints for workshop animations, building on the shared booking API. The
 * calls list a restaurant's slots over a date range, fetch one reservation's details, place a
 * reservation and cancel one. Each call suspends and returns the raw Response, so callers must
 * check the HTTP status before reading the body.
 */
package fr.rallelix.mcdplus.data.animation.workshop

import androidx.annotation.Keep

import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingResponseDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.animation.workshop.WorkshopBookingDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.workshop.WorkshopSlotsDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps the interface from being stripped or renamed by the shrinker, because Retrofit reads these
 * annotations reflectively at runtime.
 */
@Keep
interface WorkshopApi : AnimationBookingApi {
    /**
     * Both dates go out as plain query strings, so the caller decides their format.
     */
    @GET("api/animations/workshop/listing")
    override suspend fun getRestaurantAnimationInfo(
        @Query("restaurantRef") restaurantRef: String,
        @Query("beginDate") beginDate: String,
        @Query("endDate") endDate: String
    ): Response<WorkshopSlotsDto>

    @GET("api/animations/workshop/details")
    override suspend fun getAnimationBookingDetails(
        @Query("reservationId") reservationId: String
    ): Response<WorkshopBookingDetailsDto>

    @POST("api/animations/workshop/makeReservation")
    override suspend fun makeReservation(
        @Body request: AnimationBookingRequestDto
    ): Response<AnimationBookingResponseDto>

    /**
     * This call is not part of the shared booking contract. It sends the reference as a query
     * parameter on a bodiless POST, and Response<Unit> means only the status matters.
     */
    @POST("api/animations/workshop/cancellation")
    suspend fun cancelWorkshop(
        @Query("animationRef") animationRef: String
    ): Response<Unit>
}
