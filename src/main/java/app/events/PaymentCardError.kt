package app.events

import app.ui2.StringUtils2

data class PaymentCardError(val button: String, val errorCode: String) : StringUtils2()
