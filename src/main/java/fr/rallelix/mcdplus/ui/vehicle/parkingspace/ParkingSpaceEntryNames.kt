package fr.rallelix.mcdplus.ui.vehicle.parkingspace

import androidx.compose.runtime.State
import app.register.StatefulComposeFragment
import app.events3.UiState

/** The name the parking space entry fragment calls: the base's screen state. */
internal fun StatefulComposeFragment.getStateValue(): State<UiState> = state
