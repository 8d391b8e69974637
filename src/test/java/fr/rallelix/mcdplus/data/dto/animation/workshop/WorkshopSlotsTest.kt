package fr.rallelix.mcdplus.data.dto.animation.workshop

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A restaurant's workshops as the booking screen gets them (job 77: AnimationBookingModel.loadWorkshops maps the
 * server's WorkshopSlotsDto): a slot that can't be read as a workshop is dropped, the others kept.
 */
class WorkshopSlotsTest {

    private fun slot(ref: String, type: String = "WORKSHOP_READING", begin: String = "2026-12-20T14:00:00+01:00") =
        WorkshopSlotDto(ref, "Reading", type, begin, "2026-12-20T15:00:00+01:00", 4, 10, 6)

    private fun kept(vararg slots: WorkshopSlotDto) =
        WorkshopSlotsDto(slots.toList()).toDomain().slots.map { it.ref }

    /** A birthday slot in the workshops' answer is no workshop. */
    @Test
    fun aBirthdaySlotIsNoWorkshop() {
        assertEquals(listOf(AnimationSlot.Ref("W-1")), kept(slot("W-1"), slot("B-1", type = "BIRTHDAY")))
    }

    /** A date without its offset can't be placed in time: the slot is dropped. */
    @Test
    fun aDateWithoutOffsetDropsTheSlot() {
        assertEquals(listOf(AnimationSlot.Ref("W-1")), kept(slot("W-1"), slot("W-2", begin = "2026-12-20T14:00:00")))
    }

    /** A slot with a field the app doesn't know is read by a Json that ignores unknown keys. */
    @Test
    fun anUnknownFieldIsIgnored() {
        val body = """[{"workshopRef":"W-1","animationTitle":"Reading","animationType":"WORKSHOP_READING",""" +
            """"beginDate":"2026-12-20T14:00:00+01:00","endDate":"2026-12-20T15:00:00+01:00","minimumAge":4,""" +
            """"maximumAge":10,"availableSeats":6,"room":"A"}]"""
        val slots = Json { ignoreUnknownKeys = true }.decodeFromString(WorkshopSlotsDto.serializer(), body)
        assertEquals(listOf(AnimationSlot.Ref("W-1")), slots.toDomain().slots.map { it.ref })
    }
}
