package tracking

import app.events.UserEvent
import app.ui2.StringUtils2 as UserAction

/**
 * A tracker of the user's actions in the form the first commit's trackers implement it (the attribution tracker
 * app.analytics3.AdjustTracker, the CRM cart handler app.analytics4.CartActionHandler): onUserAction with the screen
 * the action was taken on (null before any), and whether the tracker collects at all (isEnabled, which each of
 * them overrides). The tracking front reaches it as a [UserActionTracker].
 */
interface UserActionListener : UserActionTracker {
    fun onUserAction(userAction: UserAction, index: UserEvent?)

    fun isEnabled(): Boolean = true

    override fun trackUserAction(userAction: UserAction, screen: UserEvent?) = onUserAction(userAction, screen)
}
