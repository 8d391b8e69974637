package fr.rallelix.mcdplus.ui.account.physicalcard.management

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.events3.UiState
import app.register.StatefulComposeFragment

// Adapters: the members ManagePhysicalCardFragment reads under names the built base does not give.

/** The screen state, which the base collects in its Content. */
internal val StatefulComposeFragment.uiState: State<UiState>
    get() = state

/** The screen's snackbar host (inferred: the management surface shows its failures there). */
internal val ManagePhysicalCardFragment.hostState: SnackbarHostState
    @Composable get() = remember { SnackbarHostState() }
