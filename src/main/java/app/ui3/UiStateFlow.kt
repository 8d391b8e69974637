package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events3.UiState
import app.viewmodel.ChallengeSink
import kotlinx.coroutines.flow.Flow

/** The view model's screen state as it changes: its store's public state. */
@Suppress("UNCHECKED_CAST")
fun uiStateFlow(vm: ChallengeSink): Flow<UiState> = (vm.stateStore.publicState as LiveData<UiState>).asFlow()

/** Collects [flow] while the lifecycle is at least started, starting from [initial]. */
@Composable
fun <T> collectUiState(flow: Flow<T>, initial: T): State<T> = flow.collectAsStateWithLifecycle(initial)
