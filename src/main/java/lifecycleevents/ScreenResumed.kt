package lifecycleevents

import app.events.UserEvent

/**
 * A screen shown again, tracked by ActionInvoker's view model. No tracker maps it yet.
 */
data object ScreenResumed : UserEvent()
