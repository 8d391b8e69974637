package app.checkout

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity

class FabLongClickListener(
    val fab: OverlayFab,
    val touchHandler: FabDragListener,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Settings open only if the press has not turned into a drag of 70px or more since
        // ACTION_DOWN.
        if (touchHandler.clickable) {
            fab.clock?.let { holder ->
                val uiMgr = (holder.service as OverlayService).viewModel
                val context: Context = uiMgr.navigator.application as Application
                val intent = Intent(context, SettingsActivity::class.java)
                // The context is the Application, not an Activity, so a new task is required to
                // start one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        // Always consumes the long click, even when nothing is started.
        return true
    }
}
