package app.events

import app.ui2.StringUtils2

/**
 * A scan completed, tracked before its callback runs (ActionRunner, ScanViewModel). No tracker maps it yet.
 */
data object CompletionEvent : StringUtils2()
