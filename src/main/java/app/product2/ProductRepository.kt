/*
 * Serves product data to callers in three ways: cart tips fetched once and folded into a nullable
 * result, category views delegated to the category store under one composite key, and product
 * lists fetched and converted into ProductDetail values. fetchCartTips catches every failure,
 * including network exceptions, inside runCatching and maps it to NetworkFailure or GenericFailure
 * before discarding it. getProducts builds a cold flow, and its conversion helper may write
 * multi-composite origins into multiCompositeCache as a side effect of mapping.
 */
package app.product2

import app.catalog.ProductDetailSource
import app.catalog.ProductSource
import app.product.SealedMarker
import app.product.SerializerMarker
import app.choice.ChoiceCacheContract
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.register.LazyServices
import app.ui2.applyTagPriceToFirstChoice
import app.config2.MultiCompoOriginRegistrar
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.product.CartTipsProductDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.dto.product.fromNormalOrMultiComposite
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.product.ProductCategoryStore
import fr.rallelix.mcdplus.data.product.ProductCategoryStoreKey
import fr.rallelix.mcdplus.domain.model.CartTipsProduct
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import logging.Logger
import retrofit2.HttpException
import retrofit2.Response

class ProductRepository(
    private val productStore: LazyServices,
    val productApi: ProductApi,
    private val multiCompositeCache: MultiCompoOriginRegistrar,
    private val categoryStore: ProductCategoryStore,
    private val choiceCache: ChoiceCacheContract,
    private val productDetailCache: ProductDetailSource,
) : ProductSource, SerializerMarker, SealedMarker {

    /**
     * Failures are logged and mapped, but the caller always receives a [Success],
     * holding `null` when the request failed.
     */
    override suspend fun fetchCartTips(
        dalleBex: DalleBex,
        restaurantRef: String?
    ): Result2<CartTipsProduct?> {
        // The call is held as a suspend lambda so it runs inside the runCatching below, where
        // thrown network exceptions join the same failure path as HTTP errors.
        val request: suspend () -> Response<CartTipsProductDto> = {
            productApi.getCartTips(
                dalleBex = dalleBex.toDto(),
                restaurantRef = restaurantRef,
                responseGroups = ProductMapper.buildProductDetailScreenResponseGroups()
            )
        }
        val mapper: (CartTipsProductDto) -> CartTipsProduct = { dto -> dto.toDomain() }
        val errorHandler = ApiErrorBuilder()
        val apiResult = runCatching {
            val response = request()
            // A non-2xx status, or a 2xx with a null body, becomes an HttpException, so both reach
            // the failure mapping as one case.
            val body = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
            Success(mapper(body))
        }
        apiResult.onFailure { Logger.e(it, "Error in api request : ${it.message}") }
        // An HttpException is mapped to NetworkFailure from its code, message and JSON error body.
        // Any other throwable, or an exception raised while mapping, ends as
        // GenericFailure(throwable).
        val result: Result2<CartTipsProduct> = apiResult.getOrElse { throwable ->
            runCatching {
                (throwable as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            // Reading and parsing the error body have their own runCatching, so an
                            // unparseable body only leaves errorBody null instead of aborting the
                            // mapping.
                            response.errorBody()?.let { body ->
                                DataStoreHolder.DATA_STORE.parseToJsonElement(body.string())
                            }
                        }.getOrNull()
                    }
                    errorHandler.handler.handle(
                        HttpError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(throwable)
        }
        // The mapped failure is dropped here. A 500 reply, for example, ends as Success(null), and
        // null is the caller's only sign of failure.
        val cartTipsProduct = when (result) {
            is Success -> result.value
            is Failure -> null
        }
        return Success(cartTipsProduct)
    }

    override fun observeProductCategory(
        categories: List<String>,
        dalleBex: DalleBex,
        products: List<String>,
        restaurantRef: String?
    ): Flow<Result<ProductCategoryView>> =
        categoryStore.observeProductCategory(
            ProductCategoryStoreKey(
                categoriesRefs = categories,
                dalleBex = dalleBex,
                productsRefs = products,
                restaurantRef = restaurantRef
            )
        )

    /**
     * The products with the given refs as the backend's product list answers them, with their pictures and tip,
     * for no particular eat type or restaurant (OrderService.checkProductAvailability reads which are still
     * sold). A non-2xx status, or a 2xx with no body, ends the flow with the HTTP error.
     */
    override fun getProducts(productRefs: List<String>): Flow<List<ProductDetail>> = flow {
        // The flow is cold, so each collection repeats this request.
        val response = productApi.getProducts(
            productRef = productRefs,
            dalleBex = null,
            responseGroups = listOf(ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_TIP),
            restaurantRef = null,
        )
        val products = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        // Products are converted one by one, so multi-composite origins are registered during
        // emission.
        emit(products.map { it.toProductDetail(this@ProductRepository) })
    }

    private companion object {
        /**
         * Builds the detail from the DTO and returns whatever applyTagPriceToFirstChoice yields
         * for it.
         */
        fun ProductDto.toProductDetail(
            dependencies: ProductRepository
        ): ProductDetail =
            with(fromNormalOrMultiComposite("large")) {
                // The if has no else: only multi-composite products have their origins registered,
                // under productDetail.ref.
                if (multiComposite) dependencies.multiCompositeCache.cacheOrigins(
                    multiCompo = this,
                    productRef = productDetail.ref
                )
                productDetail.applyTagPriceToFirstChoice()
            }
    }
}
