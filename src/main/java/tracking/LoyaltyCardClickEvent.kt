package tracking

import app.ui2.StringUtils2

/**
 * The loyalty card entry (ActionDispatcher). No tracker maps it yet.
 */
data object LoyaltyCardClickEvent : StringUtils2()
