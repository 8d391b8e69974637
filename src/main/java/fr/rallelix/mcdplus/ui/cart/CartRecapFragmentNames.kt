package fr.rallelix.mcdplus.ui.cart

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.events3.UiState
import app.register.StatefulComposeFragment
import app.state3.StateStore
import app.viewmodel.ChallengeSink

/**
 * Adapters: the base members that CartRecapFragment reads under names the project's bases do not hold.
 * [uiState] is StatefulComposeFragment's collected state ([StatefulComposeFragment.state]); [currentNavEntry] is the
 * navigation's current back stack entry (the screen's own entry while it shows); [store] is a view model's state
 * store ([ChallengeSink.stateStore]), whose state the eat-type chooser's first composition shows.
 */
val StatefulComposeFragment.uiState: State<UiState> get() = state

val Fragment.currentNavEntry: NavBackStackEntry? get() = findNavController().currentBackStackEntry

val ChallengeSink.store: StateStore get() = stateStore
