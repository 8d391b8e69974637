/*
 * Holds one AnimationType under UserEvent; data class equality compares only that field.
 */
package app.events

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class AnimationSummaryScreen(val animationType: AnimationType) : UserEvent()
