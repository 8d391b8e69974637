/*
 * Observer whose onStop behaviour depends on type: 0 flushes a LogCollector's logs on its scope,
 * and any other value detaches this observer and closes an OverlayViewModel.
 */
package app.diagnostics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.checkout.OverlayViewModel
import app.di7.ServiceLocator
import app.ui3.isFeatureEnabled
import kotlinx.coroutines.launch

class LifecycleHook(val target: Any, val type: Int) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        when (type) {
            0 -> {
                super.onStop(owner)
                val b = target as LogCollector
                // Flushing runs only when log_monitoring is enabled; launch does not wait, so
                // onStop returns immediately.
                if (ServiceLocator.instance.isFeatureEnabled("log_monitoring")) {
                    b.scope.launch {
                        b.flushLogs()
                    }
                }
            }
            else
            -> {
                owner.lifecycle.removeObserver(this)
                (target as OverlayViewModel).close()
            }
        }
    }
}
