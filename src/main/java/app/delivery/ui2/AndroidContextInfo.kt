package app.delivery.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events3.UiState
import app.ui.components.ActionTextButton
import app.ui3.DimenResources
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.compose.koinViewModel
import trusteddevices.ui.loadingDots
import trusteddevices.ui.trustedDeviceItem
import trusteddevices.ui.trustedDevicesLoadingError

/**
 * The trusted devices list's body for each state (AndroidContextInfo, nowhere; TrustedDevicesScreen calls it with
 * the state and its retry), as the code's list (app.ui.input.SwitchLambda kind 19, left out) lays it out: while
 * loading three placeholder rows (trusteddevices.ui.loadingDots); the error's text (trustedDevicesLoadingError),
 * here with the retry; the loaded list shows the code's header (TrustedDevicesHeader), then each device's row
 * (trusteddevices.ui.trustedDeviceItem) or NoTrustedDevices, then the button to the deletion (the code's
 * FraudVictimSection is not placed: its button's event, OpenAccountSecuring, is sent by nothing built).
 */
@Composable
fun AndroidContextInfo(uiState: UiState, onRetry: () -> Unit) {
    when (uiState) {
        is LoadedState -> Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            TrustedDevicesHeader()
            if (uiState.trustedDevices.isEmpty()) NoTrustedDevices()
            for (item in uiState.trustedDevices) trustedDeviceItem(item.device)
            // the way to the deletion (app.delivery.ui.ScreenContentLambda kind 3): the list's view model, the one the
            // screen observes (the same store owner), sends the event that opens it
            val listViewModel = koinViewModel<InjectionStatusContinuation>()
            DimenResources.verticalSpace(dimenResourceId = R.dimen.large)
            ActionTextButton(
                text = string(R.string.delete_some_trusted_device),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = dimenToDp(R.dimen.large)),
                onClick = listViewModel::goToDeletion,
            )
        }
        is ErrorState -> Column {
            trustedDevicesLoadingError()
            DimenResources.verticalSpace(dimenResourceId = R.dimen.normal)
            ActionTextButton(
                text = string(R.string.error_generic_buttons_retry),
                modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large)),
                onClick = onRetry,
            )
        }
        else -> Column { repeat(3) { loadingDots() } }
    }
}
