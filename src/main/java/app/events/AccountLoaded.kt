package app.events

import app.ui2.StringUtils2

/** User action tracked from the account screen once the account has loaded, before opening the orders. */
object AccountLoaded : StringUtils2()
