package app.events

/**
 * The email edit screen's screen view (EmailViewModel.runEmailEffect). The first commit maps no
 * analytics event for it (UserEventTracking has no branch), so the tracker skips it.
 */
data object UpdateEmailScreen : CatalogEvent()
