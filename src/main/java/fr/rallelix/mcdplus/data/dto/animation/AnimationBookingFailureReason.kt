/*
 * Maps each of the two booking failure reasons to its own domain exception type.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingException
import fr.rallelix.mcdplus.domain.animation.model.NotEnoughSeatsException
import fr.rallelix.mcdplus.domain.animation.model.SlotAlreadyUsedException

@Keep
internal enum class AnimationBookingFailureReason {
    TOO_MANY_CHILDREN,
    SLOT_ALREADY_USED,
    ;

    /**
     * Because the when is exhaustive, a new constant will not compile until it is given an
     * exception.
     */
    fun toException(): AnimationBookingException = when (this) {
        TOO_MANY_CHILDREN -> NotEnoughSeatsException()
        SLOT_ALREADY_USED -> SlotAlreadyUsedException()
    }
}
