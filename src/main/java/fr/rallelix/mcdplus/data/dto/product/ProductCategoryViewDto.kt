/*
 * Serializable holder for product and category lists; either list may be null.
 */
package fr.rallelix.mcdplus.data.dto.product

import fr.rallelix.mcdplus.data.dto.CategoryDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryViewDto(
    val products: List<ProductDto>?,
    val categories: List<CategoryDto>?,
)
