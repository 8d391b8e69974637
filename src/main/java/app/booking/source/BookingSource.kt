package app.booking.source

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking

/**
 * Where the customer's kids' event bookings come from (animation.booking.BookingRepository takes it; Koin's
 * DefinitionFactory kind 2 builds the repository with it). Written from that caller: the interface exists nowhere.
 * The one member is the reservation history (ReservationHistoryApi's one call), which
 * app.booking.payment.ReservationHistoryRepository answers.
 */
interface BookingSource {
    /** The customer's bookings, as the backend keeps them (a failed call throws). */
    suspend fun getReservationHistory(customerRef: String): List<AnimationBooking>
}
