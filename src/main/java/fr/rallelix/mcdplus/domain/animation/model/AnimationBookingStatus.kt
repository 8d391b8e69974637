/*
 * Lifecycle states of a booking; both waiting states count as upcoming.
 */
package fr.rallelix.mcdplus.domain.animation.model

enum class AnimationBookingStatus {
    CANCELLED,
    VALIDATED,
    WAITING_PARENTS,
    WAITING_RESTAURANT,
}
