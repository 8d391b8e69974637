/*
 * Singleton national sub-category event with code 3, whose init adds a fixed screen_title through
 * +=.
 */
package app.screen2

data object NationalSubCatalog : ScreenCategoryEvent("Catalogue National Sous-Catégories", 3) {
    init {
        this += mapOf("screen_title" to "TOUS NOS PRODUITS")
    }
}
