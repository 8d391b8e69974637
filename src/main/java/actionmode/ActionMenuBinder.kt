/*
 * Fills an Android action-mode Menu from text context menu data that DeferredValue computes on
 * each bind. Plain items become always-shown entries that run their own click handler.
 * Remote-action items become resolve targets on API 28 and later, and placeholders only move later
 * entries into the next group.
 */
package actionmode

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.textmenu.PlaceholderItem
import app.textmenu.TextContextMenuData
import app.textmenu.TextContextMenuItem
import app.textmenu.TextContextMenuRemoteActionItem

internal class ActionMenuBinder(
    private val host: ActionModeHost,
    private val provider: DeferredValue,
    private val dismissAction: DeferredValue,
    private val hostView: View,
) : ActionMenuPresenter {

    // Rebuilds the menu from the current data; each placeholder starts a new menu group.
    fun bind(target: Menu): Boolean {
        val payload = provider.invoke() as TextContextMenuData?
            ?: return false
        // Clearing first makes each successful bind replace the earlier entries instead of
        // appending to them.
        target.clear()
        val track1 = payload.components
        var currentGroup = 1
        // Ids start at 1 and also serve as the order value; for item A, placeholder, item B, A
        // gets id 1 in group 1 and B gets id 2 in group 2.
        var currentId = 1
        val actionCount = track1.size
        for (index in 0 until actionCount) {
            val part = track1[index]
            when (part) {
                is TextContextMenuItem -> {
                    val item = target.add(currentGroup, currentId, currentId, part.label)
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener {
                        part.onClick()
                        true
                    }
                    currentId++
                }
                is TextContextMenuRemoteActionItem -> {
                    // Below API 28, remote-action items are skipped and use no id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        target.addResolveTargets(
                            id = currentId++,
                            context = hostView.context,
                            inputState = part.state,
                            range = part.range,
                        )
                    }
                }

                is PlaceholderItem -> currentGroup++
            }
        }
        return true
    }

}
