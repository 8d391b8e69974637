package analyticsevents

import app.events.UserEvent

/**
 * The news detail sheet's screen event (NewsDetailBottomSheetDialogFragment tracks it each time the sheet shows).
 * Written: it exists nowhere. The tracking front's screen mapping holds no entry for it, so its trackers pass it by;
 * it still becomes the current screen of the user actions tracked from the sheet.
 */
data object NewsDetailScreenEvent : UserEvent()
