package app.ui3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events3.UiState

/**
 * Observer of a store's state for [owner] ([kind] 2: the state observer of [observeState]): a non-null state
 * reaches [onState] unless it equals the last state handed on, so a re-delivered state is not rendered twice.
 */
class ObserverAdapter2(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val onState: (UiState?) -> Unit
) : Observer<Any?> {
    private var lastState: UiState? = null

    override fun onChanged(value: Any?) {
        val state = value as? UiState ?: return
        if (lastState != state) {
            onState(state)
            lastState = state
        }
    }

    override fun toString(): String = "ObserverAdapter2(kind=$kind, owner=$owner, lastState=$lastState)"
}
