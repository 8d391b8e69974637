/*
 * Turns a menu flag into a lowercase category name.
 */
package fr.rallelix.mcdplus.domain.model

enum class ItemCategory {
    MENU,
    PRODUCT;

    companion object {
        fun getValue(isMenu: Boolean): String {
            val category = if (isMenu) MENU else PRODUCT
            // Lowercasing the constant name gives "menu" or "product".
            return category.name.lowercase()
        }
    }
}
