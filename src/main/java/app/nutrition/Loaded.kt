package app.nutrition

import fr.rallelix.mcdplus.domain.model.Nutriscore

/**
 * Represents a loaded product with the information displayed on the product page: its
 * name, description, photo, ingredients, allergens and nutritional information.
 *
 * @param[productPictureUrl] the URL for the picture of the product, if it exists
 * @param[productName] the name of the product
 * @param[productDescription] the description, if it exists, of the product
 * @param[ingredients] the list of ingredients of the product
 * @param[allergensFr] the list of allergens labelled in French
 * @param[allergensEn] the list of allergens labelled in English
 * @param[nutritionalValuesPercent] nutritional values in percentages
 * @param[nutritionalValuesPer100g] nutritional values for 100g of the product
 * @param[nutritionalValuesPerPortion] nutritional values for the portion size of the product
 * @param[nutriscore] the nutriscore of the product if it has one
 */
data class Loaded(
    val productPictureUrl: String?,
    val productName: String,
    val productDescription: String?,
    val ingredients: ArrayList<IngredientUi>,
    val allergensFr: ArrayList<IngredientUi>,
    val allergensEn: ArrayList<IngredientUi>,
    val nutritionalValuesPercent: ArrayList<NutritionalValuePercent>,
    val nutritionalValuesPer100g: ArrayList<NutrientGroup>,
    val nutritionalValuesPerPortion: ArrayList<NutrientGroup>,
    val nutriscore: Nutriscore?,
) : ProductUi()
