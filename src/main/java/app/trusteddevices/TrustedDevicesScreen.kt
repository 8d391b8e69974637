/*
 * Wires up the trusted-devices screen. The route collects state and events from the view model
 * once and hands the same event flow to the effects, the bottom sheet and the scaffold. A deletion
 * confirmed in the sheet goes back to the view model as a DeletionConfirmed event carrying the
 * chosen address. Any event the effects observe sends the user home.
 */
package app.trusteddevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bottomsheet.AppBottomSheetLayout
import app.bottomsheet.bottomSheetEventsContent
import app.bottomsheet.rememberAppBottomSheetState
import app.events2.ObserveEvents
import app.richtext.infoMessage
import app.ui2.collectStateAndEvents
import app.ui3.DimenSpacer
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

@Composable
fun TrustedDevicesContent() {
    // Shows the header text, then an info note about deleting devices, with horizontal padding on
    // both sides.
    Column(
        modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.select_trusted_devices),
            style = MaterialTheme.typography.displaySmall
        )
        DimenSpacer(resId = R.dimen.normal)
        infoMessage(text = string(R.string.trusted_device_deletion_info))
    }
}

@Composable
fun TrustedDevicesEffects(
    events: Flow<Any>,
    backHome: () -> Unit
) {
    // The event's value is ignored, so each emission calls backHome.
    events.ObserveEvents { backHome() }
}

@Composable
fun TrustedDevicesRoute(
    viewModel: TrustedDevicesViewModel,
    backHome: () -> Unit,
    onBack: () -> Unit
) {
    val (state, events) = viewModel.collectStateAndEvents()
    TrustedDevicesEffects(events, backHome)

    val bottomSheetState = rememberAppBottomSheetState()
    // This scope is tied to this composition and is passed, along with the sheet state, to the
    // sheet content.
    val coroutineScope = rememberCoroutineScope()

    AppBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = bottomSheetEventsContent(
            state = state,
            events = events,
            bottomSheetState = bottomSheetState,
            coroutineScope = coroutineScope,
            onDeleteConfirmed = { macAddress ->
                viewModel.onEvent(TrustedDevicesViewModelEvent.DeletionConfirmed(macAddress))
            }
        )
    ) {
        TrustedDevicesScaffold(
            onBack = onBack,
            events = events,
            state = state,
            viewModel = viewModel
        )
    }
}
