// Left out of the build (build/left-out.txt): the first commit's lines that the built LocationPermissions.kt no
// longer holds (38 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LocationPermissions.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3ed147db,
// 37930a10, 60345975, b5a85142, 5ae1081d.
// What was dropped, and the proof: LocationPermissions' Play services copies are pointed at the libraries
// (LocationRequest.create(), setPriority, LocationSettingsRequest) and its Splitties awaitState copy at AndroidX
// Lifecycle.withStateAtLeast; the copies' lines stand here.
package app.location
import android.os.WorkSource
import app.ui2.ImageRequestUtils
import app.flow.states.PermissionDenied
import locationsettings.LocationRequestBatch
import locationsettings.PriorityValidator
import logging.ApplicationState
import taskawait.await
suspend fun Fragment.requestLocationPermission(
): LocationCheckResult {
    if (requireGps) {
        val permissionState = AppUtils2.requestPermission(
            parentFragmentManager = parentFragmentManager,
        )
        if (permissionState is PermissionDenied) {
            locationCheckResult = locationCheckResult.copy(locationPermissionEnabled = false)
        }
    } else {
        if (AppUtils2.isPermissionGranted(permission)) {
            locationCheckResult = locationCheckResult.copy(locationPermissionEnabled = false)
        }
    }
    if (context?.isGpsEnabled() == true) {
        locationCheckResult = locationCheckResult.copy(locationServicesEnabled = false)
    }
    return locationCheckResult.copy(
        success = locationCheckResult.locationPermissionEnabled && locationCheckResult.locationServicesEnabled
    )
}
suspend fun Context.openAppSettings(lifecycle: Lifecycle) {
    ImageRequestUtils.awaitLifecycleState(
        lifecycle = lifecycle,
        targetState = Lifecycle.State.RESUMED,
    )
}
suspend fun Fragment.openLocationSettings() {
    try {
        val locationRequest =
            LocationRequest(102,
                3600000L,
                600000L,
                0L,
                Long.MAX_VALUE,
                Long.MAX_VALUE,
                Int.MAX_VALUE,
                0.0f, true, 3600000L, 0,
                0,
                WorkSource(),
                null)
        PriorityValidator.validate(100)
        locationRequest.a = 100
        val settingsRequest = LocationRequestBatch(locations, true, false)
        val locationSettingsResponse = LocationServices.getSettingsClient(DeviceCompat.appContext())
            .checkLocationSettings(settingsRequest).await(null)
    } catch (exception: ResolvableApiException) {
        exception.a.d(42, requireActivity())
    } catch (cancellationException: CancellationException) {
    } catch (exception: Exception) {
        ApplicationState.instance.exception(exception)
        runCatching {
            val intent = Intent().apply {
                data = Uri.fromParts(
                    DeviceCompat.appContext().packageName,
                )
            }
        }
    }
}
