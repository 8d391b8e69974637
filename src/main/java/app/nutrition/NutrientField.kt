package app.nutrition

import app.product.NutritionalValue

/**
 * Describes a nutrient shown on the product page and how to find its value
 */
abstract class NutrientField {
    abstract fun title(): Int

    abstract fun key(): String

    /**
     * Returns the first value of the list whose key matches this nutrient, or null
     */
    open fun find(list: List<NutritionalValue>): NutritionalValue? {
        // With duplicate keys the earliest entry wins; an empty list yields null.
        return list.firstOrNull { it.key == key() }
    }
}
