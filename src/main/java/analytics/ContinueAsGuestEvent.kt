package analytics

import app.ui2.StringUtils2

/**
 * The login start's continue-as-guest choice (LoginStartupEffect). No tracker maps it yet.
 */
data object ContinueAsGuestEvent : StringUtils2()
