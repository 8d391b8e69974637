package common

import app.events3.UiState
import app.ui3.uiStateFlow
import app.viewmodel.ChallengeSink
import kotlinx.coroutines.flow.Flow

/**
 * Written from the cart recap's call (`satViewModel.stateFlow().collectAsState(satViewModel.store.state)`): the view
 * model's states as its state store publishes them ([uiStateFlow]).
 */
fun ChallengeSink.stateFlow(): Flow<UiState> = uiStateFlow(this)
