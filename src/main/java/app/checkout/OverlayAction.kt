package app.checkout

import coroutines.e0_2
import coroutines.CoroutineLauncher
import android.view.View
import app.overlay.ClockAdapter
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import coroutines.semaphore.c_2

class OverlayAction(val holder: ClockAdapter, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewMgr = (holder.service as OverlayService).viewModel
                val sem = viewMgr.lockHolder
                // o(null) throws IllegalStateException when nothing is held. It is ignored so the
                // reset below still launches.
                try {
                    (sem.payload as c_2).o(null)
                } catch (e: IllegalStateException) {
                    // Not locked; nothing to release
                }
                // The reset coroutine is started in a scope built from the view model's
                // scopeContext.
                CoroutineLauncher.launch(e0_2.a(viewMgr.scopeContext), null, null, ResetCheckoutLambda(viewMgr, null, 1), 3)
            }

            else -> {
                val viewMgr = (holder.service as OverlayService).viewModel
                // Resets first, then shows the overlay view if it exists.
                viewMgr.reset()
                val fab = holder.payload as OverlayFab
                (if (fab.fabView != null) fab.fabView() else null)?.visibility = View.VISIBLE
            }
        }
    }
}
