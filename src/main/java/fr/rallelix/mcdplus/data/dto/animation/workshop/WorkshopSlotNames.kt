package fr.rallelix.mcdplus.data.dto.animation.workshop

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.workshop.model.RestaurantWorkshopInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import java.time.ZonedDateTime

/*
 * Adapters: the workshop's slot and listing under the names that WorkshopSlotDto and WorkshopSlotsDto (another
 * version of these classes) build them with. Each hands on to the built class's constructor. They stand in the DTOs'
 * package, as the birthday's names do.
 */

/** WorkshopSlot with the DTO's names for its dates, title and ages. */
fun WorkshopSlot(
    ref: AnimationSlot.Ref,
    beginDate: ZonedDateTime,
    endDate: ZonedDateTime,
    animationTitle: String,
    maximumAge: Int,
    minimumAge: Int,
    availableSeats: Int,
    type: AnimationType.Workshop,
) = WorkshopSlot(
    ref = ref,
    start = beginDate,
    end = endDate,
    title = animationTitle,
    maxAge = maximumAge,
    minAge = minimumAge,
    availableSeats = availableSeats,
    type = type,
)

/** The restaurant's workshops, the built info's slots. */
fun RestaurantWorkshopInfo(workshops: List<WorkshopSlot>) = RestaurantWorkshopInfo(slots = workshops)
