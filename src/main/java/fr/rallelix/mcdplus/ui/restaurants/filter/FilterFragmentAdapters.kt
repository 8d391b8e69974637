package fr.rallelix.mcdplus.ui.restaurants.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.events3.UiState
import app.register.StatefulComposeFragment

// Adapters: the names the filters screen's fragment calls, on the base and the navigation library that hold them.

/** The view model's state as the base collects it for the screen (its `state`, set before `Screen` runs). */
@Composable
fun StatefulComposeFragment.collectState(): State<UiState> = state

/** The screen's navigation controller. */
fun Fragment.navigator(): NavController = findNavController()
