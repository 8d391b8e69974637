/*
 * Confirmation source for a workshop slot plus a children count. The workshop slot is returned
 * directly as the animation slot, since it is a subtype of it.
 */
package app.animation2

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

internal data class WorkshopSlotConfirmation(
    val slot: WorkshopSlot,
    val childrenNumber: Int,
) : AnimationSlotSource() {
    override fun getAnimationSlot(): AnimationSlot = slot
}
