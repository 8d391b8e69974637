/*
 * Keeps the action mode of a host view and three ControllerCallback instances that DeferredValue
 * pairs with its read observations. show wraps this controller and the payload in a ShowMenuBlock
 * and passes it to u1_2.b together with the mutex field.
 */
package actionmode

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.u1_2
import callbacks.ActionCallback
import contextmenu.AbstractTextInputState
import contextmenu.ActionModeContract
import androidx.compose.ui.geometry.Size
import sessions.ShowMenuBlock
import snapshots.ReadObserver

internal class ActionModeController(
    private val hostView: View,
    private val onActionSelected: (String) -> Unit,
    val contentProvider: () -> Size,
) : ActionModeContract {

    private var actionModeCallback: ActionCallback? = null
    private var pendingHide: Runnable? = null
    var actionMode: ActionMode? = null

    private val mutex = u1_2()
    val stateHolder = ReadObserver(ControllerCallback(this, 0))
    val showAction = ControllerCallback(this, 1)
    val hideAction = ControllerCallback(this, 2)

    override suspend fun show(payload: AbstractTextInputState) {
        u1_2.b(mutex, ShowMenuBlock(this, payload, null, 2))
    }
}
