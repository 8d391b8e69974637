package app.catalog

import fr.rallelix.mcdplus.domain.product.ProductDetail

/**
 * Where a product's detail is looked up by its product ref (app.product2.ProductDetailCache keeps
 * them in memory); null when the ref is not known.
 */
interface ProductDetailSource {
    fun getProductDetail(productRef: String): ProductDetail?
}
