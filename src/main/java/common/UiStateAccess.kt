package common

import androidx.lifecycle.LiveData
import app.events3.UiState
import app.viewmodel.ChallengeSink

/**
 * Written from the restaurants screen's call: the view model's current state as its state store publishes it
 * (`uiState().value`).
 */
@Suppress("UNCHECKED_CAST")
fun ChallengeSink.uiState(): LiveData<UiState?> = stateStore.publicState as LiveData<UiState?>
