package app.events

/**
 * Title and message read screenTitle and subTitle on each access.
 */
data class MenuStepAccompaniment(
    val shippingMode: String,
    val screenTitle: String,
    val subTitle: String
): MessageEvent() {
    override val title: String
        get() = screenTitle
    override val message: String
        get() = subTitle
}
