/*
 * One-shot layout listener: kind chooses what happens on the first layout change. Kind 0 resumes a
 * suspended continuation with Unit, and kind 1 starts a fragment's postponed enter transition. In
 * both cases it removes itself first, so later layouts never trigger it again.
 */
package app.screencapture

import android.view.View
import coroutines.ResumableContinuation
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment
import kotlin.Result
import kotlin.Unit

class LayoutChangeListener(
    val target: Any?,
    val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                v.removeOnLayoutChangeListener(this)
                @Suppress("UNCHECKED_CAST")
                (target as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
            }

            1 -> {
                v.removeOnLayoutChangeListener(this)
                (target as ManageNotificationsFragment).startPostponedEnterTransition()
            }
            else -> throw NullPointerException()
        }
    }
}
