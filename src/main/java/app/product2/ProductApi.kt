package app.product2

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.CartTipsProductDto
import fr.rallelix.mcdplus.data.dto.product.ProductCategoryViewDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** API for products, product categories and cart tips. */
@JvmSuppressWildcards
interface ProductApi {
    /**
     * Retrofit repeats a List query parameter once per element, so refs a and b give
     * categoryRef=a&categoryRef=b. An empty list sends no parameter. The product category store
     * passes its key's values as they are, any of them null (Retrofit then sends no such parameter).
     */
    @GET("api/product/category")
    suspend fun getProductCategory(
        @Query("categoryRef") categoryRef: List<String>?,
        @Query("dalleBex") dalleBex: DalleBexDto?,
        @Query("productRef") productRef: List<String>?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Query("restaurantRef") restaurantRef: String?,
    ): Response<ProductCategoryViewDto>

    /**
     * The product list by refs. The app asks it with neither eat type nor restaurant (null: Retrofit then
     * sends no such parameter).
     */
    @GET("api/product")
    suspend fun getProducts(
        @Query("productRef") productRef: List<String>,
        @Query("dalleBex") dalleBex: DalleBexDto?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Query("restaurantRef") restaurantRef: String?,
    ): Response<List<ProductDto>>

    /**
     * Retrofit omits a null query parameter, so a null restaurantRef sends no restaurantRef at
     * all.
     */
    @GET("api/tips/cart")
    suspend fun getCartTips(
        @Query("dalleBex") dalleBex: DalleBexDto,
        @Query("restaurantRef") restaurantRef: String?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>
    ): Response<CartTipsProductDto>

    /**
     * Unlike the Response-returning calls, a non-2xx status here throws HttpException, and the
     * caller gets no Response to inspect.
     */
    @GET("api/product/{productRef}")
    suspend fun getProduct(
        @Path("productRef") productRef: String,
        @Query("dalleBex") dalleBex: DalleBexDto,
        @Query("restaurantRef") restaurantRef: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): ProductDto

    /**
     * Declared from app.productdetail.ProductDetailLoader.loadProductDetail's call:
     * one product's detail for a restaurant and order type, read as the domain ProductDetail (the
     * caller filters its choices with ProductDetail.filterAvailableProducts). Inferred: the path
     * and query names, those of getProduct above (the single-product endpoint).
     */
    @GET("api/product/{productRef}")
    suspend fun getProductDetail(
        // Retrofit takes @Path parameters only ahead of the @Query ones.
        @Path("productRef") productRef: String,
        @Query("restaurantRef") restaurantRef: String,
        @Query("dalleBex") dalleBex: DalleBex,
    ): ProductDetail
}
