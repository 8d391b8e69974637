/*
 * Calls onTick repeatedly while a lifecycle owner is started. onStart launches a coroutine in the
 * given scope, using the context held in stateFlow.serviceD. The coroutine waits startDelayMs,
 * then loops: it calls onTick and waits intervalMs. onStop or onDestroy cancel it, and a later
 * onStart restarts it from the initial delay.
 */
package app.lifecycle.sync

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger
import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class JobLifecycleObserver(
    private val stateFlow: LazyServices,
    private val scope: CoroutineScope,
    private val startDelayMs: Long,
    private val intervalMs: Long,
    val onTick: () -> Unit
) : DefaultLifecycleObserver, KoinComponent {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        Logger.i("onStart")

        // Each onStart replaces the job reference with a new coroutine.
        job = scope.launch(stateFlow.serviceD.value) {
            Logger.i("ðŸ•’ Start timer with initial delay: $startDelayMs ms")
            delay(startDelayMs)

            // A cancel from onStop is seen at the pending delay, which throws
            // CancellationException. If cancellation happens during onTick, isActive then ends the
            // loop.
            while (isActive) {
                Logger.i("â° Delay complete, calling onDelayComplete")
                onTick()
                Logger.i("ðŸ” Next tick in $intervalMs ms")
                delay(intervalMs)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.i("onStop")
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.i("onDestroy")

        if (job?.isActive == true) {
            job?.cancel()
        }
    }


}
