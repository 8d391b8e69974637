/*
 * Event subclassing UserEvent that carries the AnimationType for personal information.
 */
package app.events

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationPersonalInformationScreen(val animationType: AnimationType) : UserEvent()
