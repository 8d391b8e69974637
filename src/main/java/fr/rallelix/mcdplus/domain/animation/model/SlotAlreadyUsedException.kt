/*
 * Booking failure raised when the chosen slot is already taken.
 */
package fr.rallelix.mcdplus.domain.animation.model

class SlotAlreadyUsedException: AnimationBookingException()
