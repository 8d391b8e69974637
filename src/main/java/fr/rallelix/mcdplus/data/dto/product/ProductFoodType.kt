/*
 * Serializable marker for whether a product is food or non-food.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class ProductFoodType {
    FOOD,
    NON_FOOD,
}
