package app.ui2

import androidx.compose.runtime.Composable
import app.events3.SerializableUiState
import app.events3.UiState
import app.viewmodel.ChallengeSink
import kotlinx.coroutines.flow.Flow

/** app.compose.collectStateAndEvents on the view model, the form app.trusteddevices.TrustedDevicesRoute calls
 *  (`viewModel.collectStateAndEvents()`): the state, then the one-off events. */
@Composable
fun ChallengeSink.collectStateAndEvents(): Pair<UiState, Flow<SerializableUiState>> =
    app.compose.collectStateAndEvents(this)
