package app.booking.payment

import app.booking.source.BookingSource
import app.register.LazyServices
import data.api.animation.ReservationHistoryApi
import fr.rallelix.mcdplus.data.dto.animation.toDomain
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The reservation history's repository, as Koin builds it (app.di.AnimationBookingDetailsViewModel kind 9: the
 * history API and the dispatchers). Written: the class exists nowhere. Inferred: it asks the API for the customer's
 * reservations on the IO dispatcher and maps each to a booking (ReservationDto.toDomain, as DtoMapper kind 7 does,
 * dropping the ones it can't read); a failed answer is thrown.
 */
class ReservationHistoryRepository(
    private val api: ReservationHistoryApi,
    private val services: LazyServices,
) : BookingSource {

    override suspend fun getReservationHistory(customerRef: String): List<AnimationBooking> =
        withContext(services.getServiceB()) {
            val response = api.getReservationHistory(customerRef)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            body.mapNotNull { it.toDomain() }
        }
}
