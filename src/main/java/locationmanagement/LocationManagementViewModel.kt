package locationmanagement

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of the account's location screen (LocationManagementFragment asks Koin for it and hands it to
 * LocationPermissionScreen). Written: it exists nowhere, and the fragment reads none of its members; what it holds
 * is inferred from the screen's title ("Location", the menu's LocationMenuItem) and the app's other location
 * checks (GeofencingOptInViewModel's location access, granted or not): whether the app may use the device's
 * location, read again when the screen comes back from the permission request or the system settings.
 */
class LocationManagementViewModel(private val context: Context) : ViewModel() {

    private val _isLocationGranted = MutableStateFlow(readLocationGranted())

    /** Whether the precise or the approximate location permission is granted. */
    val isLocationGranted: StateFlow<Boolean> = _isLocationGranted.asStateFlow()

    /** Reads the permission again (after the request's answer, or back from the system settings). */
    fun refresh() {
        _isLocationGranted.value = readLocationGranted()
    }

    private fun readLocationGranted(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
