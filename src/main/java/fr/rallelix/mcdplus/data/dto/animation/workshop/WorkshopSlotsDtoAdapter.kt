/*
 * Lets Moshi read a bare JSON array of slots as a WorkshopSlotsDto wrapper and write the wrapper
 * back as that array.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing this class, whose methods are found only through their
 * annotations.
 */
@Keep
class WorkshopSlotsDtoAdapter {
    @ToJson
    fun toJson(@RootWorkshopSlotsDto workshopSlotsDto: WorkshopSlotsDto): List<WorkshopSlotDto> =
        workshopSlotsDto.slots

    @FromJson
    @RootWorkshopSlotsDto
    fun fromJson(slots: List<WorkshopSlotDto>): WorkshopSlotsDto = WorkshopSlotsDto(slots)
}
