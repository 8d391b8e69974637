package fr.rallelix.mcdplus.ui.order.pods

import androidx.compose.runtime.State
import app.events3.UiState
import app.register.StatefulComposeFragment
import fr.rallelix.mcdplus.domain.order.model.Pod
import tutorial.flow.GoToTutorialParking
import tutorial.flow.GoToTutorialWalker

/** The screen's state as PodsFragment reads it (the base StatefulComposeFragment holds it as `state`). Adapter. */
fun StatefulComposeFragment.getStateValue(): State<UiState> = state

/** The pod the walker tutorial is about (the event's `selectedPod`), as PodsFragment reads it. */
val GoToTutorialWalker.pod: Pod get() = selectedPod

/** The pod the parking tutorial is about (the event's `selectedPod`), as PodsFragment reads it. */
val GoToTutorialParking.pod: Pod get() = selectedPod
