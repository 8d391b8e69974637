package app.events

import app.ui2.StringUtils2

/**
 * The game center's points exchange cancelled (ActionFunctionReference). No tracker maps it yet.
 */
data object GameCenterExchangeCancelClick : StringUtils2()
