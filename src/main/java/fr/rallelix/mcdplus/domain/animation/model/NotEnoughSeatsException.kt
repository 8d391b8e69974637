/*
 * Booking failure raised when the slot lacks enough seats.
 */
package fr.rallelix.mcdplus.domain.animation.model

class NotEnoughSeatsException: AnimationBookingException()
