package app.delivery.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events3.UiState
import app.register.ParisTimeZone
import app.ui.components.ActionTextButton
import app.ui3.DimenResources
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import devices.TrustedDevice
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel

/**
 * The trusted devices list's body for each state (AndroidContextInfo, nowhere; TrustedDevicesScreen calls it with
 * the state and its retry). Written: loading shows a progress; the error says so with the retry; the loaded list
 * shows the code's header (TrustedDevicesHeader), then each device's row or NoTrustedDevices, then the button to the
 * deletion (the code's FraudVictimSection is not placed: its button's event, OpenAccountSecuring, is sent by nothing built). The row says what the
 * code's row (trusteddevices.ui.TrustedDeviceContent.trustedDeviceItem, left out) says: the browser and the system,
 * and the last connection (its date in Paris time, the city, the country), each missing part by its placeholder.
 */
@Composable
fun AndroidContextInfo(uiState: UiState, onRetry: () -> Unit) {
    when (uiState) {
        is LoadedState -> Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            TrustedDevicesHeader()
            if (uiState.trustedDevices.isEmpty()) NoTrustedDevices()
            for (item in uiState.trustedDevices) {
                TrustedDeviceRow(item.device)
                DimenResources.verticalSpace(dimenResourceId = R.dimen.normal)
            }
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
        is ErrorState -> Column(modifier = Modifier.padding(dimenToDp(R.dimen.large))) {
            Text(text = string(R.string.trusted_devices_loading_error), style = MaterialTheme.typography.body1)
            DimenResources.verticalSpace(dimenResourceId = R.dimen.normal)
            ActionTextButton(text = string(R.string.error_generic_buttons_retry), onClick = onRetry)
        }
        else -> CircularProgressIndicator(modifier = Modifier.padding(dimenToDp(R.dimen.large)))
    }
}

@Composable
internal fun TrustedDeviceRow(device: TrustedDevice) {
    val browserAndSystem = if (device.browser == null && device.system == null) {
        string(R.string.unknown_trusted_device_browser_and_operating_system)
    } else {
        formatString(
            R.string.trusted_device_browser_and_system,
            device.browser ?: string(R.string.unknown_trusted_device_browser),
            device.system ?: string(R.string.unknown_trusted_device_operating_system),
        )
    }
    val lastConnection = if (device.lastConnection == null && device.city == null && device.country == null) {
        string(R.string.unknown_trusted_device_last_connection_info)
    } else {
        val date = device.lastConnection?.let {
            formatString(
                R.string.trusted_device_last_connection_date,
                it.format(DateTimeFormatter.ofPattern("dd MMM yyyy à HH'h'mm").withZone(ParisTimeZone.zone)),
            )
        } ?: string(R.string.trusted_device_unknown_last_connection_date)
        formatString(
            R.string.trusted_device_last_connection_info,
            date,
            device.city ?: string(R.string.trusted_device_unknown_city),
            device.country ?: string(R.string.trusted_device_unknown_country),
        )
    }
    Column(modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large))) {
        Text(text = browserAndSystem, style = MaterialTheme.typography.body1)
        Text(text = lastConnection, style = MaterialTheme.typography.body2)
    }
}
