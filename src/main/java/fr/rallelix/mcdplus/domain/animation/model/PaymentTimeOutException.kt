/*
 * Booking failure signalling that payment did not finish in time.
 */
package fr.rallelix.mcdplus.domain.animation.model

class PaymentTimeOutException: AnimationBookingException()
