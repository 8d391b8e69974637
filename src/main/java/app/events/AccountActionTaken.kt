package app.events

import app.ui2.StringUtils2

/** User action tracked from the account screen's menu. */
object AccountActionTaken : StringUtils2()
