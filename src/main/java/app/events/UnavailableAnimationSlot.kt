/*
 * Data class holding the AnimationType of an unavailable slot; equality compares only that value.
 */
package app.events

import app.ui2.StringUtils2
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class UnavailableAnimationSlot(
    val animationType: AnimationType
) : StringUtils2()
