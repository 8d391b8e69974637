/*
 * Retrofit suspend endpoint that GETs the reservation history for the customer reference put into
 * the path, returning a Response-wrapped ReservationDto list.
 */
package data.api.animation

import fr.rallelix.mcdplus.data.dto.animation.ReservationDto

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface ReservationHistoryApi {
    @GET("api/animations/customer/{customer_ref}/reservationHistory")
    suspend fun getReservationHistory(@Path("customer_ref") customerRef: String): Response<List<ReservationDto>>
}
