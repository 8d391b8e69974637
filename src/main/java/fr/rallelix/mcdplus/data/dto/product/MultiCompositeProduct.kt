/*
 * Serializable group of a required base product and two nullable products, none of which has a
 * default value.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MultiCompositeProduct(
    val baseProduct: ProductDto,
    val firstProduct: ProductDto?,
    val secondProduct: ProductDto?,
)
