package app.ui3

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.events3.UiState
import app.viewmodel.ChallengeSink
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs [onChange] with the part of [vm]'s state that [select] picks, each time that part changes, for as long as
 * the view model lives (the order recap view model's form: `observeState(this, { state -> ... }) { part -> ... }`).
 */
fun <T> observeState(vm: ChallengeSink, select: (UiState) -> T, onChange: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val states = vm.stateStore.publicState as LiveData<UiState>
    vm.viewModelScope.launch {
        states.asFlow().map(select).distinctUntilChanged().collect { onChange(it) }
    }
}
