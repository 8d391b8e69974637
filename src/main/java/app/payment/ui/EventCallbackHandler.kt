/*
 * Turns a one-argument callback into one of two no-argument actions, with kind choosing how the
 * value is read: kinds 0 to 3 match a UI event against a pair of event types or objects, and any
 * other kind runs the first action on a resource handle and then may close it.
 */
package app.payment.ui

import app.account.menu.MenuPrimary
import app.account.menu.MenuSecondary
import app.base.BaseUiEvent as UiEvent
import app.login.actions.PrimaryAction
import app.login.actions.SecondaryAction
import app.notifications.permission.PermissionDenied
import app.permission.PermissionGranted
import app.textmenu.ResourceHandle
import app.viewmodel.PrimaryEvent
import app.viewmodel.SecondaryEvent

class EventCallbackHandler(
    val onPrimary: () -> Unit, val onSecondary: (() -> Any?)?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // In kinds 0 to 3 an event matching neither branch runs no action, and a value that is not
        // a UI event fails the cast.
        when (kind) {
            0 -> {
                val event = value as UiEvent
                if (event is PrimaryEvent) onPrimary()
                else if (event is SecondaryEvent) onSecondary!!.invoke()
            }
            1 -> {
                val event = value as UiEvent
                // Kind 1 compares by equality against single objects instead of by type check.
                if (event == PermissionGranted) onPrimary()
                else if (event == PermissionDenied) onSecondary!!.invoke()
            }
            2 -> {
                val event = value as UiEvent
                if (event is PrimaryAction) onPrimary()
                else if (event is SecondaryAction) onSecondary!!.invoke()
            }
            3 -> {
                val event = value as UiEvent
                if (event is MenuPrimary) onPrimary()
                else if (event is MenuSecondary) onSecondary!!.invoke()
            }
            else -> {
                val resource = value as ResourceHandle
                onPrimary()
                // Closes the resource unless the second callback returns false
                if (if (onSecondary != null) onSecondary.invoke() as Boolean else true) {
                    resource.close()
                }
            }
        }
    }
}
