package tracking

import app.ui2.StringUtils2

/**
 * The loyalty rules link (ActionDispatcher). No tracker maps it yet.
 */
data object LoyaltyRulesClickEvent : StringUtils2()
