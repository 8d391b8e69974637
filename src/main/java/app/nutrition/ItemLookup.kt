package app.nutrition

import app.product.NutritionalValue

/**
 * One nutrient of the product page, as this package's nutrient objects (KcalNutrient, FatNutrient ...)
 * extend it: [id] is the label's string id, [name] the nutrient's code among a product's nutritional
 * values. Written from its subclasses and the pairs that read it (NutrientPair, NutrientSelector); the
 * match of a value by its code ([findItem]) is inferred from NutrientField.find, which matches the same
 * way, with the code the value's ref.
 */
abstract class ItemLookup {
    abstract val id: Int

    abstract val name: String

    /** The first of [values] whose code is this nutrient's, or null. */
    fun findItem(values: List<NutritionalValue>): NutritionalValue? = values.firstOrNull { it.ref == name }
}
