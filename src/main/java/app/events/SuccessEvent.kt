package app.events

import app.ui2.StringUtils2

/**
 * The registration form accepted, tracked once (ActionRunner). No tracker maps it yet.
 */
data object SuccessEvent : StringUtils2()
