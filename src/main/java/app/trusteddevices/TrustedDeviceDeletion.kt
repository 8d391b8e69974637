package app.trusteddevices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.asFlow
import app.bottomsheet.LocalAppBottomSheetState
import app.concurrency.ErrorHandlingViewModel
import app.delivery.ui2.validatedDevices
import app.events.TrustedDevicesEvent
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui.components.ActionTextButton
import app.ui3.DimenSpacer
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDeletionDto
import fr.rallelix.mcdplus.data.security.devices.TrustedDevicesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker
import trusteddevices.ui.loadingDots
import trusteddevices.ui.trustedDeviceItem
import trusteddevices.ui.trustedDevicesLoadingError

// The trusted devices deletion (TrustedDevicesRoute, this package, the inner NavHost's "trustedDevicesDeletion"):
// what the route calls and no file holds, written from its callers in their plainest form.

/** The key of TrustedDevicesLoaded's map (CarMacAddress, nowhere): a device, as its load builds the map
 *  (app.booking.BookingSuspendLambda kind 5: the devices, each mapped to false). */
typealias CarMacAddress = devices.TrustedDevice

/**
 * The deletion's view model under the first commit's name. The first commit's TrustedDevicesViewModel.java stays
 * out: its load is dispatched through app.cards.ui.LambdaDispatcher kind 26 and app.booking.BookingSuspendLambda
 * kind 5, both left out (Compose and coroutine dispatchers that need classes existing in no file), and its members
 * that the screen calls exist in no file. So [TrustedDevicesDeletionViewModel] does what that file sets out.
 */
typealias TrustedDevicesViewModel = TrustedDevicesDeletionViewModel

/** What the screen hands the view model (TrustedDevicesRoute: the sheet's confirmation, with the devices). */
sealed class TrustedDevicesViewModelEvent {
    class DeletionConfirmed(val macAddress: List<CarMacAddress>) : TrustedDevicesViewModelEvent()
}

/** The view model's one event: the devices are deleted (TrustedDevicesEffects then goes back home). */
data object TrustedDevicesDeleted : SerializableUiState()

/** The devices selected for the deletion. */
val TrustedDevicesLoaded.selectedDevices: List<CarMacAddress> get() = trustedDevices.filterValues { it }.keys.toList()

/**
 * Starts from [TrustedDevicesInitial] and loads at once, then tracks the screen (TrustedDevicesEvent), as
 * TrustedDevicesViewModel.java does. A load gives [TrustedDevicesLoaded], every device unselected, or
 * [TrustedDevicesEmpty] when it fails (BookingSuspendLambda kind 5); the devices are the validated ones, as the list
 * (app.delivery.ui2.InjectionStatusContinuation) shows them. Selecting toggles a device ([toggleDeviceSelection],
 * the rows' ViewEventHandler in app.ui.input.SwitchLambda kind 16, not while a deletion runs); the confirmation
 * ([onEvent] DeletionConfirmed, or [confirmDevicesDeletion] with the selection, app.delivery.ui.ScreenContentLambda
 * kind 1) sends the selected devices' ids (TrustedDeviceDeletionDto) with the state deleting, then the event
 * [TrustedDevicesDeleted]; a failure ends the deleting state ([onError]). Nothing is sent while no device is
 * selected.
 */
class TrustedDevicesDeletionViewModel(
    private val api: TrustedDevicesApi,
    private val navigator: AnalyticsTracker,
) : ErrorHandlingViewModel(null, TrustedDevicesInitial) {

    init {
        launch {
            val devices = runCatching { api.validatedDevices() }.getOrNull()
            setState(if (devices != null) TrustedDevicesLoaded(devices.associateWith { false }, false) else TrustedDevicesEmpty)
        }
        navigator.track(TrustedDevicesEvent.a)
    }

    fun toggleDeviceSelection(device: CarMacAddress) = launch {
        val state = stateStore.state as? TrustedDevicesLoaded ?: return@launch
        if (state.isDeleting) return@launch
        val devices = state.trustedDevices.toMutableMap()
        devices[device] = devices[device] != true
        setState(state.copy(trustedDevices = devices))
    }

    fun confirmDevicesDeletion() {
        val state = stateStore.state as? TrustedDevicesLoaded ?: return
        onEvent(TrustedDevicesViewModelEvent.DeletionConfirmed(state.selectedDevices))
    }

    fun onEvent(event: TrustedDevicesViewModelEvent) {
        when (event) {
            is TrustedDevicesViewModelEvent.DeletionConfirmed -> launch {
                val state = stateStore.state as? TrustedDevicesLoaded ?: return@launch
                if (event.macAddress.isEmpty() || state.isDeleting) return@launch
                setState(state.withDeleting(true))
                api.deleteTrustedDevices(TrustedDeviceDeletionDto(event.macAddress.map { it.id }))
                emit(TrustedDevicesDeleted)
            }
        }
    }

    /** A failed deletion ends the deleting state (the selection stays) and, as TrustedDevicesViewModel.java's
     *  onError, is left to the default handling: its toast, which the screen shows as the deletion error. */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean {
        (stateStore.state as? TrustedDevicesLoaded)?.let { setState(it.withDeleting(false)) }
        return false
    }
}

/**
 * The deletion's screen under the sheet (TrustedDevicesScaffold, nowhere; TrustedDevicesRoute calls it), as the
 * code's list (app.ui.input.SwitchLambda kind 16, left out) lays it out: the top bar's back, the route's header
 * (TrustedDevicesContent), the devices (trusteddevices.ui.trustedDeviceItem), each selectable unless a deletion runs
 * and checked when selected, three placeholder rows while loading (loadingDots) and the loading error
 * (TrustedDevicesEmpty: trustedDevicesLoadingError); the button that opens the confirmation sheet, enabled while a
 * device is selected (TrustedDevicesLoaded.hasDeleting); and in the snackbar host a failed deletion's message
 * (TrustedDevicesErrorContent, app.auth.login.ComposeContentLambda kind 1) on the view model's toast, the
 * confirmation sheet hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TrustedDevicesScaffold(
    onBack: () -> Unit,
    events: Flow<Any>,
    state: UiState,
    viewModel: TrustedDevicesViewModel
) {
    val sheetState = LocalAppBottomSheetState.current
    val coroutineScope = rememberCoroutineScope()
    val deletionErrors = remember(viewModel) { viewModel.toastWrap.data.asFlow() }
    // the confirmation sheet would cover the message
    LaunchedEffect(deletionErrors) { deletionErrors.collect { sheetState?.hide() } }
    Scaffold(
        modifier = Modifier.systemBarsPadding().fillMaxSize(),
        snackbarHost = { TrustedDevicesErrorContent(deletionErrors) },
        topBar = {
            TopAppBar(
                title = { Text(text = string(R.string.trusted_device_and_access)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            DimenSpacer(resId = R.dimen.normal)
            TrustedDevicesContent()
            DimenSpacer(resId = R.dimen.normal)
            when (state) {
                is TrustedDevicesLoaded -> {
                    for ((device, isChecked) in state.trustedDevices) {
                        trustedDeviceItem(device, isChecked, !state.isDeleting) { viewModel.toggleDeviceSelection(device) }
                    }
                    DimenSpacer(resId = R.dimen.large)
                    ActionTextButton(
                        text = string(R.string.delete_some_trusted_device),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = dimenToDp(R.dimen.large)),
                        enabled = state.hasDeleting,
                        isLoading = state.isDeleting,
                        onClick = { coroutineScope.launch { sheetState?.show() } }
                    )
                }
                is TrustedDevicesEmpty -> trustedDevicesLoadingError()
                else -> repeat(3) { loadingDots() }
            }
        }
    }
}
