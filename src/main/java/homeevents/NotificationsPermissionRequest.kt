package homeevents

import app.base.BaseUiEvent

/**
 * The home asks to show the notifications permission request; the home's event handler (CustomerService) navigates
 * to it (navigate_to_notifications_permission_request).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object NotificationsPermissionRequest : BaseUiEvent()
