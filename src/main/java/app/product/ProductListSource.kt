package app.product

import app.product2.ProductApi
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.fromNormalOrMultiComposite
import fr.rallelix.mcdplus.domain.product.ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The products with the given refs as the backend's product list answers them: with their pictures and tip,
 * for no particular eat type or restaurant. OrderService.checkProductAvailability reads from it which of an
 * order's products are still sold.
 *
 * This is the request the app's product repository (app.product2.ProductRepository, which does not build
 * yet: names it needs exist nowhere) makes for the same list; each product is mapped as that repository maps
 * its products (the large pictures). The repository's extra steps for the product screen (caching a
 * multi-composite product's origins, the tag price on its first choice) are not taken: this list is read
 * only for which products are there.
 */
class ProductListSource(private val productApi: ProductApi) : SerializerMarker {
    override fun getProducts(productRefs: List<String>): Flow<List<ProductDetail>> = flow {
        val response = productApi.getProducts(
            productRef = productRefs,
            dalleBex = null,
            responseGroups = listOf(ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_TIP),
            restaurantRef = null,
        )
        // A non-2xx status, or a 2xx with no body, ends the flow with the HTTP error.
        val products = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        emit(products.map { it.fromNormalOrMultiComposite("large").productDetail })
    }
}
