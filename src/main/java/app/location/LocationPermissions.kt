/*
 * Fragment helpers that work out whether location can be used and send the user to the right
 * settings screen when it can't. requestLocationPermission builds a LocationCheckResult from the
 * permission and GPS state; ensureLocationAccess reads it and opens either app details or the
 * location settings check. Both settings helpers suspend until their screen or check is done.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import app.compat.DeviceCompat
import app.register.SdkVersion
import app.ui2.AppUtils2
import logging.Logger as ApplicationState
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException

suspend fun Fragment.requestLocationPermission(
    requireGps: Boolean,
    level: PermissionLevel
): LocationCheckResult {
    // Starts with permission and services enabled; each check can only clear its own flag, and
    // success is computed at the end.
    var locationCheckResult = LocationCheckResult(false, true, true)
    val permission = level.getPermissionName()
    // With requireGps the permission is requested and may prompt; otherwise it is only checked.
    // The GPS check below runs either way.
    if (requireGps) {
        val permissionGranted = AppUtils2.requestPermission(
            fragmentManager = parentFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            permission
        )
        if (!permissionGranted) {
            locationCheckResult = LocationCheckResult(locationCheckResult.success, false, locationCheckResult.locationServicesEnabled)
        }
    } else {
        if (!AppUtils2.isPermissionGranted(permission)) {
            locationCheckResult = LocationCheckResult(locationCheckResult.success, false, locationCheckResult.locationServicesEnabled)
        }
    }

    if (context?.isGpsEnabled() != true) {
        locationCheckResult = LocationCheckResult(locationCheckResult.success, locationCheckResult.locationPermissionEnabled, false)
    }

    // success needs both flags; e.g. granted permission with GPS off gives (false, true, false).
    return LocationCheckResult(
        locationCheckResult.locationPermissionEnabled && locationCheckResult.locationServicesEnabled,
        locationCheckResult.locationPermissionEnabled,
        locationCheckResult.locationServicesEnabled,
    )
}

suspend fun Fragment.ensureLocationAccess(locationCheckResult: LocationCheckResult) {
    // A missing permission wins: with both permission and GPS off, only app settings are opened.
    if (!locationCheckResult.locationPermissionEnabled) {
        context?.openAppSettings(viewLifecycleOwner.lifecycle)
    } else if (!locationCheckResult.locationServicesEnabled) {
        openLocationSettings()
    }
}

fun PermissionLevel.getPermissionName(): String {
    return when (this) {
        PermissionLevel.FOREGROUND -> permission
        // Without background location support on this SDK, fine location is used instead.
        PermissionLevel.BACKGROUND -> {
            if (SdkVersion.hasBackgroundLocation) {
                permission
            } else Manifest.permission.ACCESS_FINE_LOCATION
        }
    }
}


fun Context.isGpsEnabled(): Boolean {
    val lm = getSystemService(LocationManager::class.java)
    // A missing LocationManager counts as disabled.
    return lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
}

suspend fun Context.openAppSettings(lifecycle: Lifecycle) {
    val intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
    startActivity(intent)
    // yield suspends once so queued work runs first; withStateAtLeast then suspends until the
    // lifecycle is at least RESUMED.
    yield()

    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {}
}

/**
 * Use this function to initiate a check of the location settings for high accuracy location mode.
 */
suspend fun Fragment.openLocationSettings() {
    try {
        val locationRequest =
            LocationRequest.create()
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        val locations = arrayListOf(locationRequest)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locations).setAlwaysShow(true).build()
        val locationSettingsResponse = LocationServices.getSettingsClient(DeviceCompat.requireAppContext())
            .checkLocationSettings(settingsRequest).await()
    } catch (exception: ResolvableApiException) {
        // The settings can be fixed in place, so the system resolution dialog is shown with
        // request code 42.
        exception.startResolutionForResult(requireActivity(), 42)
    } catch (cancellationException: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the generic handler below.
        throw cancellationException
    } catch (exception: Exception) {
        ApplicationState.e(exception)
        // Falls back to the system location settings screen; a failure to start it is ignored.
        runCatching {
            val intent = Intent().apply {
                action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }
}
