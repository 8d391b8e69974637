package app.events

import app.ui2.StringUtils2

data class ErrorOccurred(val message: String, val error: String) : StringUtils2()
