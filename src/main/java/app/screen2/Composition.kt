/*
 * Composition event whose init hands screenTitle and subTitle to += as screen_title and sub_title.
 */
package app.screen2

data class Composition(
    val screenTitle: String,
    val subTitle: String,
) : ScreenCategoryEvent("Catalogue de commande Composition", 7) {
    init {
        this += mapOf("screen_title" to screenTitle)
        this += mapOf("sub_title" to subTitle)
    }
}
