package analyticsevents

import app.events.UserEvent

/**
 * A news item's detail sheet (NewsDetailBottomSheetDialogFragment). No tracker maps it yet.
 */
data object NewsDetailScreenEvent : UserEvent()
