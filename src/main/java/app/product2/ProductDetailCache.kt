package app.product2

import app.catalog.ProductDetailSource
import app.product.SealedMarker
import fr.rallelix.mcdplus.domain.product.ProductDetail

/**
 * Also the SealedMarker that the capping readers take and cast back to this cache (product.ProductCappingCalculator,
 * ProductEditViewModel.remainingQuantity).
 */
object ProductDetailCache : ProductDetailSource, SealedMarker {
    /**
     * Lookup uses the exact productRef; an unknown ref returns null.
     */
    private val productDetails = HashMap<String, ProductDetail>()

    override fun getProductDetail(productRef: String): ProductDetail? =
        productDetails[productRef]

    /**
     * Written (no file of the first commit fills the cache): keeps [detail] under its ref. The product screen keeps
     * the product it edits here (BasketSyncSource), and the ingredients screen its excluded ingredients.
     */
    fun saveProductDetail(detail: ProductDetail) {
        productDetails[detail.ref] = detail
    }
}
