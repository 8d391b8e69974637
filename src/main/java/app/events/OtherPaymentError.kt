package app.events

import app.ui2.StringUtils2

data class OtherPaymentError(val button: String, val errorCode: String) : StringUtils2()
