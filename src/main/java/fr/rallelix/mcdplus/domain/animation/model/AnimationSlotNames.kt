package fr.rallelix.mcdplus.domain.animation.model

import java.time.ZonedDateTime

/**
 * Adapter: a slot under the names that data.dto.animation.birthday.BirthdayDetailsDto (another version) builds it
 * with. The built slot holds no animation ref, so [animationRef] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun AnimationSlot(ref: AnimationSlot.Ref, beginDate: ZonedDateTime, endDate: ZonedDateTime, animationRef: String?) =
    AnimationSlot(ref = ref, start = beginDate, end = endDate)
