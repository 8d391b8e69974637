package geofencing3

import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus

/**
 * Pairs the new status with the prior one, which may be null.
 */
data class GeofencingInjectionStatusHistory(
    val new: GeofencingInjectionStatus,
    val old: GeofencingInjectionStatus?
) {
    /** The update changed the status (a first update, with no prior status, counts as a change). */
    val isStatusChanged: Boolean
        get() = new != old
}
