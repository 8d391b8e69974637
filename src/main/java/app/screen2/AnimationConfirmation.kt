/*
 * Declares the animation confirmation screen event, passing its label and animation type upward.
 */
package app.screen2

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationConfirmation(val type: AnimationType): AnimationScreenEvent("Confirmation Ateliers animation", type)
