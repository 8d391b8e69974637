package app.events

import app.ui2.StringUtils2

data class StewardToggled(val enabled: Boolean) : StringUtils2()
