/*
 * Compose UI for the trusted devices screen. TrustedDevicesScreen collects the view model's state
 * and its one-off events. It hands the events to AccountSecuringLink, which opens the
 * account-securing URL or navigates to deletion. The state goes to AndroidContextInfo inside a
 * Scaffold whose top bar carries a back button. The other composables are building blocks: a
 * fraud-victim section, a header and an empty-list message.
 */
@file:JvmName("TrustedDevicesKt")

package app.delivery.ui2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import trusteddevices.ui.TrustedDeviceContent
import app.events2.EventComposables
import app.compose.collectStateAndEvents
import app.richtext.bulletList
import app.ui.components.ActionTextButton
import app.ui3.DimenResources
import app.ui3.dimenToDp
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.res.stringResource

@Composable
fun FraudVictimSection(onClick: () -> Unit) {
    // Horizontal large padding is applied once to the whole column, so the title, explanation and
    // button all share the same inset.
    Column(modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large))) {
        Text(text = stringResource(id = R.string.fraud_victim_title), style = MaterialTheme.typography.h3)
        DimenResources.verticalSpace(dimenResourceId = R.dimen.normal)
        FraudVictimExplanation()
        DimenResources.verticalSpace(dimenResourceId = R.dimen.large)
        // The button fills the full padded width, and the tap is passed straight to the caller's
        // onClick.
        ActionTextButton(text = stringResource(id = R.string.account_securing), onClick = onClick, modifier = Modifier.fillMaxWidth(1f))
    }
}

@Composable
fun FraudVictimExplanation() {
    Column(modifier = Modifier) {
        Text(text = stringResource(id = R.string.fraud_victim_explanation), style = MaterialTheme.typography.body1)
        // The four explanation strings appear as bullets in this order, between the intro text and
        // the closing text.
        val list = listOf(
            stringResource(id = R.string.fraud_victim_explanation_1),
            stringResource(id = R.string.fraud_victim_explanation_2),
            stringResource(id = R.string.fraud_victim_explanation_3),
            stringResource(id = R.string.fraud_victim_explanation_4)
        )
        bulletList(list, MaterialTheme.typography.body1)
        DimenResources.verticalSpace(dimenResourceId = R.dimen.large)
        Text(
            text = stringResource(id = R.string.fraud_victim_explanation_end),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun NoTrustedDevices() {
    // Shows the empty-list message through the shared text helper.
    TrustedDeviceContent.showText(resourceId = R.string.no_trusted_devices)
}

@Composable
fun AccountSecuringLink(
    events: Flow<Any>,
    onClick: () -> Unit
) {
    // Context and URL are read here, during composition, so the event handler below can use them
    // without reading composition locals itself.
    val context = LocalContext.current
    val url = stringResource(id = R.string.account_securing_url)
    // Events are dispatched by value. Any event that matches neither branch falls through the when
    // with no action.
    EventComposables.ObserveEventsWithLifecycle(flow = events) { event ->
        when (event) {
            // Opens the account-securing URL with an ACTION_VIEW intent, which hands it to
            // whatever app handles that URI.
            TrustedDevicesEvent.OpenAccountSecuring -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            TrustedDevicesEvent.GoToDeletion -> onClick()
        }
    }
}

@Composable
fun TrustedDevicesHeader() {
    Column {
        // Each text is padded on its own here, rather than padding the whole column as
        // FraudVictimSection does.
        Text(text = stringResource(id = R.string.your_trusted_devices_and_access), modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large)), style = MaterialTheme.typography.h3)
        DimenResources.verticalSpace(dimenResourceId = R.dimen.normal)
        Text(text = stringResource(id = R.string.your_trusted_devices_and_access_description), style = MaterialTheme.typography.body1, modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large)))
        DimenResources.verticalSpace(dimenResourceId = R.dimen.large)
    }
}

@Composable
fun TrustedDevicesScreen(
    viewModel: InjectionStatusContinuation,
    goToTrustedDevicesDeletion: () -> Unit,
    onBack: () -> Unit
) {
    // The first value of the pair is the current UI state and the second is the flow of one-off
    // events.
    val pair = collectStateAndEvents(viewModel = viewModel)
    val uiState = pair.first
    val events = pair.second
    // Called outside the Scaffold because its body only sets up event observation. A GoToDeletion
    // event triggers goToTrustedDevicesDeletion.
    AccountSecuringLink(events = events, onClick = goToTrustedDevicesDeletion)
    Scaffold(
        modifier = Modifier.systemBarsPadding().fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) {
        // Rendering of uiState is left to AndroidContextInfo, and its retry action calls
        // viewModel.retry() directly.
        AndroidContextInfo(uiState = uiState, onRetry = { viewModel.retry() })
    }
}
