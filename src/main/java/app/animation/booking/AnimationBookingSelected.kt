/*
 * Event carrying the booking id and type needed to open the details screen; BookingEventsEffect
 * navigates when it receives one.
 */
package app.animation.booking

import event.UiEvent
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationBookingSelected(
    val animationBookingId: AnimationBooking.Id,
    val animationType: AnimationType,
) : UiEvent()
