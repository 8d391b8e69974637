/*
 * Adds payment animation view model handlers: one tracks an event picked by booked animation type,
 * then emits an effect; the other only emits one.
 */
package animation.booking.screen

import app.events.BirthdayAnimationEvent
import app.events.WorkshopAnimationEvent
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

/** Tracks the booked animation type, then emits the details effect. */
suspend fun PaymentAnimationViewModel.animationEffect() {
    // Without a loaded state holding a completed booking, nothing is tracked or emitted.
    val state = (stateHolder.state as? LoadedState)?.completeAnimationBooking ?: return
    val event = when (state.animationType) {
        is AnimationType.Birthday -> BirthdayAnimationEvent.a
        is AnimationType.Workshop -> WorkshopAnimationEvent.a
    }
    tracker.track(event)
    emitEffect(AnimationBookingDetailsFactory.a)
}

suspend fun PaymentAnimationViewModel.actionInfoEffect() {
    emitEffect(ActionInfo.a)
}
