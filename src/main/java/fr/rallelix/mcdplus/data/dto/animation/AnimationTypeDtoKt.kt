@file:JvmName("AnimationTypeDtoKt")

package fr.rallelix.mcdplus.data.dto.animation

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

internal fun AnimationType.toDto(): AnimationTypeDto = when (this) {
    is AnimationType.Birthday -> AnimationTypeDto.BIRTHDAY
    AnimationType.Workshop.CREATIVE -> AnimationTypeDto.WORKSHOP_BYMCDO
    AnimationType.Workshop.READING -> AnimationTypeDto.WORKSHOP_READING
    AnimationType.Workshop.OTHER -> AnimationTypeDto.WORKSHOP_OTHER
}
