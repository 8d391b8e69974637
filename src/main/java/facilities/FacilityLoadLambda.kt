/*
 * Builds a list of NationalFacility values from the repository's shared FacilityState, reading
 * whichever set the constructor's code picks, so each call reflects the state at that moment.
 */
package facilities

import app.ui3.toNationalFacilities
import app.ui3.toNationalFacility
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import kotlinx.coroutines.CoroutineScope

class FacilityLoadLambda(private val repository: FacilityRepository, private val data: Int) {
    // data selects the source: 0 = all facilities, 1 = selected facilities, otherwise = selected refs
    suspend operator fun invoke(scope: CoroutineScope): List<NationalFacility> {
        val state = repository.state
        return when (data) {
            0 -> state.allFacilities.map { dto -> toNationalFacility(dto) }
            // Selected facilities keep the set's insertion order and always come back with
            // isEnabled forced to false.
            1 -> state.selectedFacilities.toList().map { dto ->
                toNationalFacility(dto).copy(isEnabled = false)
            }
            else -> {
                // Converted in one call, then every entry is marked isSelected = true.
                val facilities = toNationalFacilities(state.selectedRefs.toList())
                facilities.toMutableList().map { facility -> facility.copy(isSelected = true) }
            }
        }
    }
}
