package app.events

import app.ui2.StringUtils2

data class TipToggled(val enabled: Boolean) : StringUtils2()
