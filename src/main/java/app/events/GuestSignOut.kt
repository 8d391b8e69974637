package app.events

import app.ui2.StringUtils2

/** User action tracked when the user signs out from the account screen. */
object GuestSignOut : StringUtils2()
