package fr.rallelix.mcdplus.ui.vehicle.parkingspace

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.register.StatefulComposeFragment
import app.events3.UiState

/** The names the parking space entry fragment calls: the base's screen state, and the shrunk name of popBackStack. */
internal fun StatefulComposeFragment.getStateValue(): State<UiState> = state

internal fun NavController.j() = popBackStack()
