package fr.rallelix.mcdplus.ui.choice.model

import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.product.ProductType

/**
 * One choice of a choice group as the choice screen shows it; ChoiceMapper builds it from a
 * ChoiceSelected. maxQuantity is what the whole group still allows and maxIterationChoice the
 * group maximum (see ChoiceGroupMapper).
 */
data class ChoiceUi(
    val ref: String,
    val name: String,
    val type: ProductType,
    val imageUrl: String?,
    val price: Double,
    val quantity: Int,
    val maxQuantity: Int,
    val maxIterationChoice: Int,
    val isOffered: Boolean,
    val healthy: Boolean,
    val isNutritionAvailable: Boolean,
    val nutriScore: Nutriscore?,
    val priceIncluded: Boolean,
) {
    /** Selected: at least one unit of it is taken (inferred from ChoiceMapper's quantities). */
    val checked: Boolean
        get() = quantity > 0
}
