/*
 * Order step for the geofencing opt-in, carrying the selected pod and an optional alternative. Two
 * steps are equal when both pods are equal.
 */
package app.placeholder

import fr.rallelix.mcdplus.domain.order.model.Pod

internal class GeofencingOptIn(
    val selectedPod: Pod,
    val alternativePod: Pod?,
) : ReservedBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeofencingOptIn) {
            return false
        }
        if (this.selectedPod != other.selectedPod) {
            return false
        }
        return this.alternativePod == other.alternativePod
    }

    override fun hashCode(): Int {
        // The hash is the selected pod's hash times 31, plus the alternative's hash or 0 when it
        // is absent. For example, a selected hash of 2 with no alternative gives 62.
        var i = this.selectedPod.hashCode() * 31
        val pod = this.alternativePod
        return i + (pod?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GeofencingOptIn(selectedPod=${this.selectedPod}, alternativePod=${this.alternativePod})"
    }
}
