package app.events

import app.ui2.StringUtils2

/** User action tracked from the account screen when the fidelity card is asked for. */
object AccountRefreshed : StringUtils2()
