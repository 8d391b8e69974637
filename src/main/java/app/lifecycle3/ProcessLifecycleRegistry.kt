/*
 * A Lifecycle that forwards to ProcessLifecycleOwner's process-wide lifecycle: the current state
 * is read straight through, while adding and removing observers is posted to the main thread, so
 * those changes take effect later rather than during the call.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProcessLifecycleRegistry : Lifecycle() {
    override fun addObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner2.scope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }
    }

    override val currentState: State
        get() {
            return ProcessLifecycleOwner.get().lifecycle.currentState
        }

    override fun removeObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner2.scope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
}
