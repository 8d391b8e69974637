package app.events

import app.ui2.StringUtils2

/**
 * The cart's pending flag, reported once when the cart consumes it (CartViewModel.consumePendingFlag). No tracker maps it yet.
 */
data object ClearPendingFlag : StringUtils2()
