package app.events

import app.ui2.StringUtils2

data class PaymentErrorShown(val button: String, val errorCode: String, val retryable: Boolean) : StringUtils2()
