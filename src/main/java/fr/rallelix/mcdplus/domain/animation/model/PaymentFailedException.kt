/*
 * Booking failure signalling that payment did not succeed.
 */
package fr.rallelix.mcdplus.domain.animation.model

class PaymentFailedException: AnimationBookingException()
