/*
 * Shows a snackbar each time the shared events flow emits AnimationBookingCanceled. The host state
 * is remembered across recompositions, and the host is padded to sit above the bottom navigation.
 */
package app.animation.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import common.bottomNavigationPadding
import designsystem.AppSnackbarHost
import events.ObserveAsEvents
import kotlinx.coroutines.flow.Flow

@Composable
fun BookingCanceledSnackbar(
    events: Flow<*>,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The message is resolved during composition because stringResource is composable and cannot
    // be called from inside the event callback.
    val message = stringResource(R.string.booking_has_been_canceled)
    ObserveAsEvents(events) { event ->
        if (event is AnimationBookingCanceled) {
            snackbarHostState.showSnackbar(message)
        }
    }
    AppSnackbarHost(Modifier.padding(bottom = bottomNavigationPadding()), snackbarHostState)
}
