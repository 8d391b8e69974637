package app.events

import app.ui2.StringUtils2

/**
 * The cart's tips entry (CartStateLambda). No tracker maps it yet.
 */
data object CartTipsClick : StringUtils2()
