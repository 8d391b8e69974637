package fr.rallelix.mcdplus.ui.account.physicalcard.association

import androidx.compose.runtime.State
import app.events3.UiState
import app.register.StatefulComposeFragment

// Adapter: the screen state under the name AssociatePhysicalCardFragment reads (the base's collected [StatefulComposeFragment.state]).
internal val StatefulComposeFragment.uiState: State<UiState>
    get() = state
