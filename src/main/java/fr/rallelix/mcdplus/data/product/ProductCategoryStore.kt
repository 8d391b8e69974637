package fr.rallelix.mcdplus.data.product

import app.product2.ProductApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import retrofit2.HttpException

/**
 * The products and categories of a catalog view, kept in memory by their key (categories, eat type,
 * products, restaurant), in the Store 4 form of the app's other stores.
 */
class ProductCategoryStore(val api: ProductApi) {

    /**
     * Asks the backend for the key's view with the products' working hours, pictures and capping, and
     * maps it. A non-2xx answer, or a 2xx with no body, throws HttpException, so the store keeps no
     * value for that key and the next reader asks again.
     */
    private val store = StoreBuilder.from(
        Fetcher.of { key: ProductCategoryStoreKey ->
            val response = api.getProductCategory(
                key.categoriesRefs,
                key.dalleBex?.toDto(),
                key.productsRefs,
                listOf(
                    ResponseGroupsDto.RG_PRODUCT_WORKING_HOURS,
                    ResponseGroupsDto.RG_PRODUCT_PICTURES,
                    ResponseGroupsDto.RG_PRODUCT_CAPPING,
                ),
                key.restaurantRef,
            )
            val body = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
            body.toDomain()
        }
    ).build()

    /**
     * The key's view as results: the value in memory if there is one, else the backend's answer. The
     * loading steps are not passed on, so the first element is already a value or a failure.
     */
    fun observeProductCategory(key: ProductCategoryStoreKey): Flow<Result<ProductCategoryView>> =
        store.stream(StoreRequest.cached(key, refresh = false)).mapNotNull { response ->
            when (response) {
                is StoreResponse.Data -> Result.success(response.value)
                is StoreResponse.Error.Exception -> Result.failure(response.error)
                is StoreResponse.Error.Message -> Result.failure(IllegalStateException(response.message))
                else -> null
            }
        }
}
