package analytics

import app.ui2.StringUtils2

/**
 * The account check started from the profile form (AppTaskCoroutine). No tracker maps it yet.
 */
data object AccountCheckStarted : StringUtils2()
