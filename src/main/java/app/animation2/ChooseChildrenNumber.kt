/*
 * Data value holding a workshop slot, typed as a PersonalizeBase.
 */
package app.animation2

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

internal data class ChooseChildrenNumber(
    val slot: WorkshopSlot,
) : PersonalizeBase()
