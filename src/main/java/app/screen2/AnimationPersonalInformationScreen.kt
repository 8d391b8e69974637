/*
 * Declares the personal information screen event for animation workshops, passing label and type
 * upward.
 */
package app.screen2

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationPersonalInformationScreen(val type: AnimationType): AnimationScreenEvent("Informations personnelles Ateliers animation", type)
