/*
 * UI event that carries an animation type; toString prints it as GoToAnimationBooking, without the
 * Action suffix.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class GoToAnimationBookingAction(val animationType: AnimationType) : BaseUiEvent() {
    override fun toString(): String {
        return "GoToAnimationBooking(animationType=$animationType)"
    }
}
