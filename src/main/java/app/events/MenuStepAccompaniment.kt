/*
 * Serves screenTitle as getTitle and subTitle as getMessage for MessageEvent, with shippingMode
 * carried alongside.
 */
package app.events

data class MenuStepAccompaniment(
    val shippingMode: String,
    val screenTitle: String,
    val subTitle: String
): MessageEvent() {
    override fun getTitle(): String = screenTitle
    override fun getMessage(): String = subTitle
}
