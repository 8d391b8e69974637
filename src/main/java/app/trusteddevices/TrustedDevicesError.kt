/*
 * Shows a snackbar with the deletion-error text each time the given flow emits, whatever value
 * that event carries.
 */
package app.trusteddevices

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.events2.ObserveEvents
import app.snackbar.AutoHideSnackbar
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

@Composable
fun TrustedDevicesErrorContent(events: Flow<Any>) {
    // Remembered so that the same host state survives recomposition and every snackbar an event
    // shows stays attached to it.
    val snackbarState = remember { SnackbarHostState() }
    val errorMessage = string(R.string.trusted_devices_deletion_error)

    events.ObserveEvents(
        onEvent = { snackbarState.showSnackbar(errorMessage) }
    )
    AutoHideSnackbar(snackbarHostState = snackbarState)
}
