package app.checkout

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import coroutines.semaphore.c_2

class FabAction(val fab: OverlayFab, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 behave the same. They show the view only when the fabView field is set.
        when (kind) {
            0 -> {
                (if (fab.fabView != null) fab.fabView() else null)?.visibility = View.VISIBLE
            }

            1 -> {
                (if (fab.fabView != null) fab.fabView() else null)?.visibility = View.VISIBLE
            }

            else -> {
                // Does nothing when clock is null.
                fab.clock?.let { holder ->
                    val uiMgr = (holder.service as OverlayService).viewModel
                    (uiMgr.lockHolder.payload as c_2).k(null)
                    uiMgr.controller.state.flag.set(true)
                }
            }
        }
    }
}
