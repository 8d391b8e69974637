package app.screen2

/**
 * A screen view as the analytics screen tracking reports it: the screen's name ([category], the
 * first argument every subclass passes) and the screen category label ([action], for example
 * "Commande" or "Paiement"), with the custom properties added to it ([params], in insertion order).
 * ScreenCategoryEvent derives the label from a numeric category; the data objects of this package
 * name one screen each.
 */
abstract class ServiceEventHandler(
    private val category: String,
    private val action: String,
) {
    /** The name the screen is reported under; subclasses may pick another one. */
    open val name: String get() = category

    /** The screen category label. */
    val screenCategory: String get() = action

    /** The custom properties sent with the screen, in the order they were added. */
    val params: LinkedHashMap<String, String> = LinkedHashMap()

    /** Adds [properties] to the screen's custom properties, a later value replacing an earlier one. */
    @JvmName("addProperties")
    operator fun plusAssign(properties: Map<String, String>) {
        params.putAll(properties)
    }

    /** Replaces the screen's custom properties with [properties]. */
    fun setParams(properties: Map<String, String>) {
        params.clear()
        params.putAll(properties)
    }
}
