/*
 * Wire names for animation types, each converted one-to-one to a domain type.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

@Keep
enum class AnimationTypeDto {
    BIRTHDAY,
    WORKSHOP_BYMCDO,
    WORKSHOP_READING,
    WORKSHOP_OTHER,
    ;

    /**
     * WORKSHOP_BYMCDO maps to CREATIVE, and every other constant maps to the domain value of the
     * same name.
     */
    fun toDomain(): AnimationType = when (this) {
        BIRTHDAY -> AnimationType.Birthday
        WORKSHOP_BYMCDO -> AnimationType.Workshop.CREATIVE
        WORKSHOP_READING -> AnimationType.Workshop.READING
        WORKSHOP_OTHER -> AnimationType.Workshop.OTHER
    }
}
