package app.blocks

import app.product2.ProductMapper
import app.ui2.applyTagPriceToFirstChoice
import fr.rallelix.mcdplus.data.dto.product.fromNormalOrMultiComposite
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.productdata.ProductRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import kotlin.coroutines.Continuation

/**
 * Written from its one caller (app.reorder.RestaurantItemsLambda, the reorder's item lookup): the suspend block of
 * the flow that looks up the earlier order's products at the chosen restaurant. It emits the product details that
 * the backend's product list gives for [productRefs], asked for the order's eat type at [restaurantRef] (inferred
 * from the values the caller hands in; the list answers only the products that exist there, so a product the
 * restaurant does not give back has no detail). The details are mapped as the product repository maps its list
 * (the large pictures, the tag price on the first choice); the repository's multi-composite cache is its own and
 * is not filled here. The continuation and kind are the compiled lambda's (its one creator passes null and 6).
 */
class ProductLookupBlock(
    private val repository: ProductRepositoryImpl,
    private val dalleBex: DalleBex?,
    private val productRefs: List<String>,
    private val restaurantRef: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.productApi.getProducts(
            productRef = productRefs,
            dalleBex = dalleBex?.toDto(),
            responseGroups = ProductMapper.buildProductDetailScreenResponseGroups(),
            restaurantRef = restaurantRef,
        )
        val products = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        collector.emit(products.map { it.fromNormalOrMultiComposite("large").productDetail.applyTagPriceToFirstChoice() })
    }
}
