package analyticsevents

import app.events.UserEvent

/**
 * The legals screen's screen view, under the name LegalsFragment tracks it by (on each resume). No file holds it;
 * the first commit maps no analytics event for it (UserEventTracking has no branch), so the trackers skip it.
 */
data object OrderedItem : UserEvent()
