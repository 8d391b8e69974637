package app.priberix

/**
 * Written from its built caller, app.payment.toPaymentErrorType (the provider's status code, "05" and the like): the
 * text's decimal number, null when it holds none.
 */
object StringToIntParser {
    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()
}
