/*
 * Holds a fixed facility catalogue and two separate selection sets, and publishes the contents of
 * selectedRefs on a shared flow. selectFacilities rebuilds selectedRefs from the catalogue and
 * emits a snapshot. selectedFacilities is changed by FacilityRepository.updateSelection and is
 * never emitted.
 */
package facilities

import fr.rallelix.mcdplus.data.restaurant.FacilityViewDto
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FacilityState {
    /**
     * With replay 1, a late collector gets the latest snapshot at once. Extra buffer 1 plus
     * DROP_OLDEST means emit never suspends, and slow collectors skip stale snapshots instead of
     * blocking the emitter.
     */
    val selectionFlow: MutableSharedFlow<List<FacilityViewDto>> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds the catalogue entries chosen by selectFacilities, in catalogue order and without
     * duplicates.
     */
    val selectedRefs: LinkedHashSet<FacilityViewDto> = LinkedHashSet<FacilityViewDto>()

    /**
     * Seeds the replay cache with an empty list so collectors get a value before any selection.
     * This block must stay below selectedRefs, because initializers run in declaration order.
     */
    init {
        selectionFlow.tryEmit(selectedRefs.toList())
    }

    val selectedFacilities: LinkedHashSet<FacilityViewDto> = LinkedHashSet<FacilityViewDto>()
    /**
     * Its order sets the order of every selection built from it, and refs are matched as plain
     * strings against caller input.
     */
    val allFacilities: List<FacilityViewDto> = listOf(
        FacilityViewDto(
            ref = DalleBex.EAT_IN.facilityRef(),
            title = "Sur place",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = DalleBex.CLICK_AND_COLLECT.facilityRef(),
            title = "A emporter",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = DalleBex.DELIVERY.facilityRef(),
            title = "Livraison",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "29",
            title = "Minuit ou plus",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "3",
            title = "McCafé",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "26",
            title = "P'tit Dej",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "15",
            title = "Atelier",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "16",
            title = "Anniversaire",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "5",
            title = "McDrive",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "48",
            title = "Drive piéton",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "31",
            title = "Borne de commande",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "4",
            title = "Aire de jeux",
            isMore = false,
            showBadgeAfterSubtitle = false
        ),
        FacilityViewDto(
            ref = "19",
            title = "Wi-Fi",
            isMore = false,
            showBadgeAfterSubtitle = false
        )
    )

    /**
     * Example: selected = ["3", "99", "3"] yields only the McCafé entry, because each catalogue
     * entry is tested once and unknown refs match nothing.
     */
    suspend fun selectFacilities(selected: List<String>) {
        selectedRefs.clear()
        val matchingFacilities = allFacilities.filter { facility ->
            selected.contains(facility.ref)
        }
        selectedRefs.addAll(matchingFacilities)
        // toList emits a copy, so a later clear of selectedRefs leaves what collectors received
        // untouched.
        selectionFlow.emit(selectedRefs.toList())
    }
}
