/*
 * Add-to-cart event whose init hands screenTitle and itemType to += as screen_title and item_type.
 */
package app.screen2

data class CommandSummary(
    val screenTitle: String,
    val itemType: String,
) : ScreenCategoryEvent("Catalogue de commande Ajout au panier", 7) {
    init {
        this += mapOf("screen_title" to screenTitle)
        this += mapOf("item_type" to itemType)
    }
}
