package polling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Runs [onTick] every [interval] in [scope] while the lifecycle it observes is started: the first
 * tick comes one interval after the start, and a stop cancels the pending tick.
 */
class Poller(
    private val scope: CoroutineScope,
    private val interval: Duration,
    private val onTick: () -> Unit,
) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                delay(interval)
                onTick()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
