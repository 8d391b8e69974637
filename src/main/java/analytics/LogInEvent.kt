package analytics

import app.ui2.StringUtils2

/**
 * The login start's log-in choice (LoginStartupEffect). No tracker maps it yet.
 */
data object LogInEvent : StringUtils2()
