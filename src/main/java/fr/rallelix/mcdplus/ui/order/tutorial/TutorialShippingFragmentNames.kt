package fr.rallelix.mcdplus.ui.order.tutorial

import androidx.compose.runtime.State
import app.events3.UiState
import app.register.StatefulComposeFragment

/** The base fragment's screen state under the name TutorialShippingFragment reads it (adapter). */
val StatefulComposeFragment.stateValue: State<UiState> get() = state
