package app.events

/**
 * The account deletion screen's screen view (AccountDeletionViewModel.onStart). The first commit maps no analytics
 * event for it (UserEventTracking has no branch), so the tracker skips it.
 */
data object AccountDeletionScreenViewed : CatalogEvent()
