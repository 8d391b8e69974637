package analytics

import app.ui2.StringUtils2

/**
 * The profile form's save button (AppTaskCoroutine). No tracker maps it yet.
 */
data object ProfileSaveClick : StringUtils2()
