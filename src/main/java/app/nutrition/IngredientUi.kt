package app.nutrition

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * An ingredient or allergen of a product as shown on the product page
 *
 * @param[title] the label of the ingredient
 * @param[icon] the drawable of the ingredient, if it has one
 * @param[ref] the reference of the ingredient
 * @param[customizable] whether the ingredient can be customized
 * @param[excluded] whether the ingredient is excluded
 * @param[order] the display order of the ingredient
 */
@Parcelize
data class IngredientUi(
    val title: String,
    @DrawableRes val icon: Int?,
    val ref: String,
    val customizable: Boolean,
    var excluded: Boolean,
    val order: Int,
) : Parcelable
