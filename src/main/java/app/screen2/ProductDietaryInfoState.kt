/*
 * Screen state for product dietary information, built per item name; init attaches item_name as a
 * parameter after the superclass constructor runs, and equality and hash compare only itemName.
 */
package app.screen2

class ProductDietaryInfoState(val itemName: String) :
    ScreenCategoryEvent("Informations Produits", 7) {
    init {
        setParams(mapOf("item_name" to itemName))
    }

    override fun equals(other: Any?): Boolean {
        return other is ProductDietaryInfoState && this.itemName == other.itemName
    }

    override fun hashCode(): Int {
        return itemName.hashCode()
    }

    override fun toString(): String {
        return "ProductDietaryInfo(itemName=$itemName)"
    }
}
