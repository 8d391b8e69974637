package fr.rallelix.mcdplus.data.restaurant

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only ref, label, timeRequired and customerDisplayable lack defaults, so each must be present
 * when decoding.
 */
@Keep
@Serializable
data class FacilityViewDto(
    val ref: String,
    val facilityTypes: List<String> = listOf(),
    val label: String,
    val description: String = "",
    val timeRequired: Boolean,
    val customerDisplayable: Boolean,
    val administrationOrigin: AdministrationOriginDto = AdministrationOriginDto.LSM,
    val checked: Boolean = false,
    val enabled: Boolean = true
) {
    /**
     * Adapter: the call form of the store locator's local facility list (facilities.FacilityState), which names
     * the label `title` and gives two display flags that this class does not hold. Such a facility needs no
     * time slot and is shown to customers.
     */
    constructor(ref: String, title: String, isMore: Boolean, showBadgeAfterSubtitle: Boolean) :
        this(ref = ref, label = title, timeRequired = false, customerDisplayable = true)
}
