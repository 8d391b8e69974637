package app.analytics

import app.ui2.StringUtils2

/**
 * The order help's close, as an action (OrderHelpEffect's closeHelp tracks it after the click). No tracker maps it
 * yet. Written from the caller.
 */
data object OrderHelpCloseAction : StringUtils2()
