/*
 * Works on the shared FacilityState. updateSelection changes selectedFacilities without emitting
 * anything, while FacilityState.selectFacilities changes selectedRefs and emits.
 */
package facilities

import app.flow.PaymentPreferenceMapper
import app.register.LazyServices

class FacilityRepository(
    private val facilitySource: LazyServices,
    val state: FacilityState
) {
    /**
     * Unknown refs are ignored, duplicates add nothing, and the order follows allFacilities, not
     * the input.
     */
    fun updateSelection(selected: List<String>) {
        state.selectedFacilities.clear()
        val matchingFacilities = state.allFacilities.filter { facility ->
            selected.contains(facility.ref)
        }
        state.selectedFacilities.addAll(matchingFacilities)
    }

    /**
     * Wraps the state's selectionFlow, so collectors see each snapshot emitted by
     * selectFacilities.
     */
    suspend fun observeFacilities(): PaymentPreferenceMapper {
        return PaymentPreferenceMapper(state.selectionFlow, 14)
    }
}
