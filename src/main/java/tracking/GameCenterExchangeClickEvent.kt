package tracking

import app.ui2.StringUtils2

/**
 * The game center's points exchange link (ActionDispatcher). No tracker maps it yet.
 */
data object GameCenterExchangeClickEvent : StringUtils2()
