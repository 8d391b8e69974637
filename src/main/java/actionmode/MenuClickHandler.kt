/*
 * Handles a menu item click in one of two ways, chosen by caseId. Case 0 sends the captured
 * RemoteAction's PendingIntent and consumes the click. Any other id passes the item to a
 * MenuItemCallback and returns false.
 */
package actionmode

import android.app.RemoteAction
import android.os.Build
import android.view.MenuItem
import menucallbacks.MenuItemCallback

public final class MenuClickHandler(val target: Any?, val caseId: Int) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (this.caseId) {
            0 -> {
                val action = this.target as RemoteAction
                val intent = action.actionIntent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntentSender.send(intent)
                } else {
                    intent.send()
                }
                return true
            }
            else -> {
                (this.target as MenuItemCallback).invoke(item)
                // Returning false reports the click as not consumed, so the menu's other click
                // handling can still run.
                return false
            }
        }
    }
}
