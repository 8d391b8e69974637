package fr.rallelix.mcdplus.ui.loyalty.deletion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.events.UserEvent
import app.events3.UiState
import app.register.StatefulComposeFragment
import app.state.viewmodel.StateViewModel
import tracking.AnalyticsTracker

// Adapters: the members FidelityDeletionFragment calls under names the built classes give otherwise.

/** The view model's tracker, as the fragment names it. */
internal val StateViewModel.analytics: AnalyticsTracker
    get() = tracker

/** A screen view, sent under the name the fragment calls ([AnalyticsTracker.trackScreen]). */
internal fun AnalyticsTracker.send(screen: UserEvent) = trackScreen(screen)

/** The screen's state, which the base collects in its Content. */
@Composable
internal fun StatefulComposeFragment.collectUiState(): State<UiState> = state
