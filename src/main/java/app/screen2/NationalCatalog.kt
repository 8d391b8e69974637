/*
 * Singleton national catalogue event with code 3, whose init adds a fixed screen_title through +=.
 */
package app.screen2

data object NationalCatalog : ScreenCategoryEvent("Catalogue National", 3) {
    init {
        this += mapOf("screen_title" to "TOUS NOS PRODUITS")
    }
}
