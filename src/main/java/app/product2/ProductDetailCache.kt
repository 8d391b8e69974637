package app.product2

import app.catalog.ProductDetailSource
import fr.rallelix.mcdplus.domain.product.ProductDetail

object ProductDetailCache : ProductDetailSource {
    /**
     * Lookup uses the exact productRef; an unknown ref returns null.
     */
    private val productDetails = HashMap<String, ProductDetail>()

    override fun getProductDetail(productRef: String): ProductDetail? =
        productDetails[productRef]
}
