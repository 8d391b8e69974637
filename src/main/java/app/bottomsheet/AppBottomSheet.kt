package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.events3.UiState
import app.trusteddevices.CarMacAddress
import app.trusteddevices.TrustedDevicesLoaded
import app.trusteddevices.selectedDevices
import app.ui.components.ActionTextButton
import app.ui3.DimenSpacer
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The trusted devices deletion's bottom sheet (app.trusteddevices.TrustedDevicesRoute's calls; no file holds these):
 * its state, hidden at first, the layout that draws the sheet over the screen, and the sheet's content. Written from
 * that caller in their plainest form: the sheet is the material ModalBottomSheetLayout; the layout hands its state to
 * the screen under it ([LocalAppBottomSheetState]), whose delete button opens it, since the route gives the
 * scaffold no other way to it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberAppBottomSheetState(): ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

/** The sheet state of the nearest [AppBottomSheetLayout] (null outside one). */
@OptIn(ExperimentalMaterialApi::class)
val LocalAppBottomSheetState = staticCompositionLocalOf<ModalBottomSheetState?> { null }

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(sheetContent = sheetContent, sheetState = sheetState) {
        CompositionLocalProvider(LocalAppBottomSheetState provides sheetState, content = content)
    }
}

/**
 * The deletion's confirmation sheet, as the first commit's app.trusteddevices.TrustedDeviceDialogsKt.ConfirmDeletion
 * draws it (left out, in the Compose compiler's output form): the title, the description, then the confirm button,
 * loading while the deletion runs ([TrustedDevicesLoaded.isDeleting]); the button hands the selected devices to
 * [onDeleteConfirmed]. The screen's events are not read here: each reaches one observer of the view model (its
 * EventConsumer), and the route's TrustedDevicesEffects takes them (the deletion done leaves the screen).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun bottomSheetEventsContent(
    state: UiState,
    events: Flow<Any>,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onDeleteConfirmed: (List<CarMacAddress>) -> Unit
): @Composable ColumnScope.() -> Unit {
    return {
        val loaded = state as? TrustedDevicesLoaded
        Text(
            text = string(R.string.trusted_devices_deletion_confirmation_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large)).padding(top = dimenToDp(R.dimen.large))
        )
        DimenSpacer(resId = R.dimen.normal)
        Text(
            text = string(R.string.trusted_devices_deletion_confirmation_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large))
        )
        DimenSpacer(resId = R.dimen.large)
        ActionTextButton(
            text = string(R.string.confirm),
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimenToDp(R.dimen.large)),
            isLoading = loaded?.isDeleting == true,
            onClick = { onDeleteConfirmed(loaded?.selectedDevices.orEmpty()) }
        )
        DimenSpacer(resId = R.dimen.large)
    }
}
