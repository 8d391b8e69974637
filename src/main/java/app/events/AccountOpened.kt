package app.events

import app.ui2.StringUtils2

/** User action tracked from the account screen before it opens the guest decision dialog or the restaurant selection. */
object AccountOpened : StringUtils2()
