package app.analytics

import app.ui2.StringUtils2

/**
 * The order help's close button (OrderHelpEffect). No tracker maps it yet.
 */
data object OrderHelpCloseClick : StringUtils2()
