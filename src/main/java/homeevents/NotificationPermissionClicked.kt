package homeevents

import app.base.BaseUiEvent

/**
 * The notification permission entry was tapped; the home's event handler (CustomerService) opens the permission
 * screen for POST_NOTIFICATIONS and launches the request job.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object NotificationPermissionClicked : BaseUiEvent()
