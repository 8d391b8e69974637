/*
 * Screen state for product personalization, built per item name; the init block runs after the
 * superclass constructor and attaches item_name as a parameter, while equality and hash use only
 * itemName.
 */
package app.screen2

class PersonalizationState(val itemName: String) :
    ScreenCategoryEvent("Catalogue de commande Personnalisation produits", 7) {
    init {
        setParams(mapOf("item_name" to itemName))
    }

    override fun equals(other: Any?): Boolean {
        return other is PersonalizationState && this.itemName == other.itemName
    }

    override fun hashCode(): Int {
        return itemName.hashCode()
    }

    override fun toString(): String {
        return "Personalization(itemName=$itemName)"
    }
}
