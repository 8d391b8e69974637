package app.events

import app.ui2.StringUtils2

data class CardPaymentError(val button: String, val errorCode: String) : StringUtils2()
