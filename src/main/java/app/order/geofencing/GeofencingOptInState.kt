/*
 * Screen state: one icon-and-text row per permission, the Continue label, and whether refusing is
 * offered.
 */
package app.order.geofencing

import androidx.annotation.StringRes

data class GeofencingOptInState(
    val notificationsState: GeofencingOptInRequirement,
    val locationAccessState: GeofencingOptInRequirement,
    @StringRes val continueButtonLabelRes: Int,
    val canRefuse: Boolean
) {
}
