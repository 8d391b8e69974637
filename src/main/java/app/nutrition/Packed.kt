package app.nutrition

import androidx.annotation.StringRes

/**
 * The rare case of two nutrients that should be displayed together, each having their name and value
 * recorded as their own string
 *
 * @param[title1] the name of the first nutrient
 * @param[value1] the value of the first nutrient
 * @param[title2] the name of the second nutrient, if existent
 * @param[value2] the value of the second nutrient
 */
data class Packed(
    val title1: Int,
    val value1: String,
    @StringRes val title2: Int?,
    val value2: String
) : NutrientGroup()
