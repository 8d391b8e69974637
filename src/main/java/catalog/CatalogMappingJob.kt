/*
 * Converts fetched category and product DTOs into one ordered list of catalog entries, checking
 * for cancellation as it goes.
 */
package catalog

import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Maps the fetched categories and products to domain models, categories first, in one list.
 */
internal class CatalogMappingJob(
    private val categories: List<CategoryDto>,
    private val products: List<ProductDto>,
    private val mapper: CatalogMapper,
    private val fromCategoryId: String,
    private val includeDetails: Boolean,
) {

    /**
     * The scope is checked with ensureActive before each element, so a cancelled scope throws
     * CancellationException instead of finishing the mapping. With 2 categories and 3 products the
     * result holds 5 entries, with the categories at positions 0 and 1.
     */
    fun run(scope: CoroutineScope): List<CatalogEntry> {
        val categoryRows = categories.map {
            scope.ensureActive()
            it.toDomain(fromCategoryId)
        }
        val productRows = products.map {
            scope.ensureActive()
            it.toDomain(isWithDescription = includeDetails)
        }
        return listOf(categoryRows, productRows).flatten()
    }
}
