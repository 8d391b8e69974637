/*
 * Sums the maxLimit of a product's capping groups, for example 2 and 3 give 5, and returns -1 when
 * the detail is missing or has no groups.
 */
package product

import app.product.SealedMarker
import app.product2.ProductDetailCache

public class ProductCappingCalculator(private val detailSource: SealedMarker) {
    fun sumCappingCounts(productId: String): Int = (detailSource as ProductDetailCache).getProductDetail(productId)
        ?.cappingGroups?.takeIf { it.isNotEmpty() }
        ?.sumOf { it.maxLimit } ?: -1
}
