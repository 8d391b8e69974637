/*
 * Pairs a product detail with its multi-composite source products and a flag; origin can be null
 * or empty.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.product.ProductDetail

@Keep
data class MultiCompo(
    val productDetail: ProductDetail,
    val origin: List<MultiCompositeProduct>? = emptyList(),
    val multiComposite: Boolean = false,
)
