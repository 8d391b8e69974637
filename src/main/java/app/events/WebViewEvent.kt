package app.events

import app.ui2.StringUtils2

/**
 * Params is one raw string; this class does no parsing.
 */
data class WebViewEvent(val name: String, val params: String) : StringUtils2()
