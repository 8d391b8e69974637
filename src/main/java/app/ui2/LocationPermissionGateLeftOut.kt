// Left out of the build (build/left-out.txt): the first commit's lines that LocationPermissionGate.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: RequestLocationPermission is an R8-merged composable
// (the location permission's request) over names that exist nowhere (Events, rememberAppSettingsLauncher,
// requestLocationPermission, ObserveEvents); the class itself (the payment source with its order, job 46) is built.
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import fr.rallelix.mcdplus.domain.order.model.Order

import kotlinx.coroutines.flow.Flow

abstract class LocationPermissionGate {
    companion object {

        /**
         * Reports every change of the fine location permission status and reacts to location events.
         */
        @JvmStatic
        @Composable
        fun RequestLocationPermission(
            events: Flow<Events>,
            onLocationPermissionStatusUpdate: (PermissionStatus) -> Unit,
        ) {

            val permissionState = rememberPermissionState(
                permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
            )

            val appSettingsLauncher = rememberAppSettingsLauncher()

            fun updateLocationStatus(event: Events) {
                permissionState.requestLocationPermission(event, appSettingsLauncher)
            }

            // Keyed on the status, so the callback runs once with the initial status and again
            // only after the status changes.
            LaunchedEffect(permissionState.status) {
                onLocationPermissionStatusUpdate(permissionState.status)
            }

            // Each event is passed to requestLocationPermission, which can use the app-settings
            // launcher.
            events.ObserveEvents(::updateLocationStatus)
        }

    }
}
