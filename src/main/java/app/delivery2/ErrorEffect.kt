/*
 * Event carrying an error's message text or a fallback resource string.
 */
package app.delivery2

data class ErrorEffect(val message: String): DeliveryBase()
