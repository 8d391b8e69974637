/*
 * Observes a lifecycle in one of two modes chosen by kind. With 0 it waits until the state reaches
 * targetState or higher, then unregisters and resumes the held continuation, or cancels it on
 * DESTROYED. Any other kind unregisters and cancels the held child once the state drops below
 * targetState.
 */
package app.lifecycle6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coroutines.ContinuationHolder
import coroutines.NonCancellableChild

class LifecycleAwaitObserver(val lifecycle: Lifecycle, val targetState: Lifecycle.State, val target: Any?, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0    -> when (lifecycle.currentState) {
                in
                targetState..Lifecycle.State.RESUMED
                -> {
                    // Unregisters before resuming so later events can't resume the continuation a
                    // second time.
                    lifecycle.removeObserver(this)
                    (target as ContinuationHolder).resumeWith(Result.success(Unit))
                }
                Lifecycle.State.DESTROYED -> ((target as ContinuationHolder).cancel(null))
                else            -> Unit
            }
            else -> lifecycle.takeIf { it.currentState < targetState }?.run {
                // The receiver of run is the lifecycle, so the qualified this is needed to pass
                // the observer itself.
                removeObserver(this@LifecycleAwaitObserver)
                (target as NonCancellableChild).cancel(null)
            } ?: Unit
        }
    }
}
