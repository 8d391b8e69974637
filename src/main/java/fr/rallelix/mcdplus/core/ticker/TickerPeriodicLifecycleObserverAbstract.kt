/*
 * Runs a callback periodically while a lifecycle is started. onStart launches a coroutine in the
 * given scope on the provider's lazy dispatcher. The coroutine waits the initial delay, then calls
 * tickCallback and waits intervalMillis, repeating until cancelled. onStop and onDestroy cancel
 * the job if it is still active. Koin lookups go through KoinLocator.
 */
package fr.rallelix.mcdplus.core.ticker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ik.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import zf.KoinLocator

abstract class TickerPeriodicLifecycleObserverAbstract(
    private val contextProvider: DispatcherProvider?,
    private val scope: CoroutineScope?,
    private val intervalMillis: Long,
    private val initialDelayMillis: Long,
    val tickCallback: (() -> Unit)?,
) : DefaultLifecycleObserver, KoinComponent {

    private var job: Job? = null

    override fun getKoin(): Koin = KoinLocator.koin()

    override fun onDestroy(owner: LifecycleOwner) {
        l40.AppLogger.debug("onDestroy")
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        l40.AppLogger.debug("onStart")
        // Each onStart overwrites job without cancelling the previous one, so onStop must come
        // between two starts.
        job =
            scope!!.launch(contextProvider!!.lazyDispatcher.value) {
                delay(initialDelayMillis)
                while (isActive) {
                    tickCallback?.invoke()
                    delay(intervalMillis)
                }
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        l40.AppLogger.debug("onStop")
        if (job?.isActive == true) {
            job?.cancel()
        }
    }
}
