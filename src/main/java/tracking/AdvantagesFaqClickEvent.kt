package tracking

import app.ui2.StringUtils2

/**
 * The loyalty advantages' FAQ link (ActionDispatcher). No tracker maps it yet.
 */
data object AdvantagesFaqClickEvent : StringUtils2()
