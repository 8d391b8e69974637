/*
 * Declares the Retrofit suspend endpoints for a category, its child categories and its products,
 * each decoded into DTOs.
 */
package catalog

import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types for the List parameters, so Retrofit's reflection sees
 * List<ResponseGroupsDto> rather than a wildcard type.
 */
@JvmSuppressWildcards
interface CategoryApi {

    @GET("api/category/{categoryRef}")
    suspend fun getCategory(
        @Path("categoryRef") categoryId: String?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): CategoryDto

    /**
     * Retrofit leaves a null dalleBex or restaurantRef out of the query. Each element of
     * responseGroups becomes its own responseGroups parameter.
     */
    @GET("api/catalog/{categoryRef}/children")
    suspend fun getCategoryChildren(
        @Path("categoryRef") categoryId: String?,
        @Query("dalleBex") dalleBexDto: DalleBexDto?,
        @Query("restaurantRef") restaurantRef: String?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): List<CategoryDto>

    @GET("api/catalog/{categoryRef}/products")
    suspend fun getCategoryProducts(
        @Path("categoryRef") categoryId: String?,
        @Query("dalleBex") dalleBexDto: DalleBexDto?,
        @Query("restaurantRef") restaurantRef: String?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): List<ProductDto>
}
