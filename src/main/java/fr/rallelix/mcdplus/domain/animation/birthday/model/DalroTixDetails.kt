/*
 * Full booking details for a birthday animation, implementing AnimationBookingDetails with child
 * and birthday info. It always reports the Birthday type and derives the child's age from the
 * slot.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import java.time.Period
import kotlinx.parcelize.Parcelize

@Parcelize
data class DalroTixDetails(
    override val status: AnimationBookingStatus,
    override val customerRef: String,
    override val restaurantRef: String,
    override val slot: AnimationSlot,
    val childInfo: ChildInfo,
    override val parentContactDetails: ParentContactDetails,
    val birthdayInfo: CompleteBirthdayInfo
) : AnimationBookingDetails {

    override val animationType: AnimationType
        get() = AnimationType.Birthday

    /**
     * Whole years from birth date to the slot's start date. A slot one day before the eighth
     * birthday gives 7, and on the birthday itself it gives 8.
     */
    val childAge: Int
        get() = Period.between(
            childInfo.birthDate,
            slot.start.toLocalDate()
        ).years
}
