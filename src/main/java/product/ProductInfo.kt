/*
 * A parcelable record of one product's title, picture, price, type, availability, excluded
 * ingredients and capping groups, so it can be passed between Android components.
 */
package product

import android.os.Parcelable
import app.product.CappingGroup
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductInfo(
    val ref: String,
    val title: String,
    val pictureUrl: String?,
    val price: Double,
    val isOffered: Boolean?,
    val type: ProductType,
    val availableAndEligible: Boolean,
    val excludedIngredients: List<Ingredient>,
    val hasProductInfo: Boolean,
    val cappingGroups: List<CappingGroup>
) : Parcelable
