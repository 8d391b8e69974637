package app.events

import app.ui2.StringUtils2

object PersonalDataShown : StringUtils2()
