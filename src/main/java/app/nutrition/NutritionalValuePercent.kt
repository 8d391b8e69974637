package app.nutrition

import androidx.annotation.StringRes

/**
 * A category for a nutritional value expressed as a percentage,
 * rather than a number with units
 *
 * @param[title] the name of the nutrient
 * @param[percent] the percentage that this nutrient contributes
 */
data class NutritionalValuePercent(
    @StringRes val title: Int?,
    val percent: String
)
