package app.events

import app.ui2.StringUtils2

/** User action tracked from the account screen before opening the drop-off screen. */
object CheckoutRequested : StringUtils2()
