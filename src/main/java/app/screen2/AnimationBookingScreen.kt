/*
 * Declares the animation booking screen event, passing its label and animation type upward.
 */
package app.screen2

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationBookingScreen(val type: AnimationType): AnimationScreenEvent("Réservation Ateliers animation", type)
