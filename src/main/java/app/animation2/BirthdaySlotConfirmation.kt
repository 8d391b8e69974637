/*
 * Wraps a plain animation slot as a confirmation source that hands the same slot back.
 */
package app.animation2

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot

internal data class BirthdaySlotConfirmation(
    val slot: AnimationSlot
) : AnimationSlotSource() {
    override fun getAnimationSlot(): AnimationSlot = slot
}
