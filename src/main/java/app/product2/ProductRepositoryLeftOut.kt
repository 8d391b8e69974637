// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductRepository.kt no
// longer holds (29 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ProductRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 297bd782,
// 51ee5d7b, 0c4e64d2, f379815d, e6cd55b0, 15e00707, 3dfaced0.
package app.product2
import app.mapping.applyTagPriceToFirstChoice
import app.multicompo.MultiCompositeCache
import app.serialization.ApiJson
import app.store.ProductStore
import data.loyalty.model.ApiErrorHandler
import fr.rallelix.mcdplus.data.product.ProductCategoryStore.ProductCategoryStoreKey
import jsonsupport.ErrorBodyDeserializer
internal class ProductRepository(
    private val productApi: ProductApi,
    private val multiCompositeCache: MultiCompositeCache,
) : ProductSource {
    override suspend fun fetchCartTips(
    ): Result2<CartTipsProduct?> {
        val mapper: (CartTipsProductDto) -> CartTipsProduct = { dto -> dto.toCartTipsProduct() }
        val errorHandler = ApiErrorHandler()
        val result: Result2<CartTipsProduct> = apiResult.getOrElse { throwable ->
            runCatching {
                (throwable as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                ApiJson.json.decodeErrorBody(body.string(), ErrorBodyDeserializer.instance)
                            }
                        }.getOrNull()
                    }
                    errorHandler.errorBuilder.build(
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(throwable)
        }
    }
    override suspend fun fetchCartTipsOnIo(
        productRef: String,
    ): Result<CartTipsProduct> =
        withContext(productStore.ioDispatcher) {
            unbox<CartTipsProduct> {
                // The tips endpoint takes no product ref, so the requested productRef is written
                // into the result.
                productApi.getCartTips(
                    responseGroups = ProductMapper.buildProductDetailScreenResponseGroups()
                ).checked().bind().copy(ref = productRef).box()
            }
        }
    override fun observeProductCategory(
    ): Flow<Result<ProductCategoryView>> =
        categoryStore.observeProductCategory(
            ProductCategoryStoreKey(
                categories = categories,
                products = products,
            )
        )
    private companion object {
        fun ProductDto.toProductDetail(
        ): ProductDetail =
            with(fromNormalOrMultiComposite(this, "large")) {
                if (multiComposite) dependencies.multiCompositeCache.cacheOrigins(
                    mainProductRef = productDetail.ref
                )
            }
    }
}
