package app.events

/**
 * The password change screen's screen view (EditPasswordViewModel.onScreenDisplayed). The first commit maps no
 * analytics event for it (UserEventTracking has no branch), so the tracker skips it.
 */
data object EditPasswordScreen : CatalogEvent()
