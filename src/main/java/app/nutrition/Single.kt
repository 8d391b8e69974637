package app.nutrition

/**
 * The most common case of a nutritional value, holds only a single number with a label
 *
 * @param[title] the name of the nutrient tuple
 * @param[value] the value of the nutrient tuple
 */
data class Single(val title: Int, val value: String) : NutrientGroup()
