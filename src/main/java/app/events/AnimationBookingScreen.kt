/*
 * Data class event holding the AnimationType of a booking screen; equality compares only that
 * value.
 */
package app.events

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationBookingScreen(
    val animationType: AnimationType
) : UserEvent() {

}
