package catalog

import app.register.LazyServices
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.domain.model.CatalogCategory

/**
 * The data-layer catalog repository over [CategoryApi]. LoadCatalogJob and FetchCatalogJob read its
 * API, dispatchers and mapper to fetch a category's children and products in parallel and map them;
 * app.catalog.CatalogRepository reads one category through [getCategory].
 */
class CatalogRepository(
    internal val categoryApi: CategoryApi,
    internal val dispatchers: LazyServices,
    internal val mapper: CatalogMapper,
) {

    /**
     * One category by its ref, mapped to the domain model. Errors are thrown: the caller logs them
     * and drops the category.
     * Inferred: the response groups (the category's pictures and tips, as the children request asks
     * for categories) and the catalog id given to the mapping (the category's own ref: a lone
     * category fetched by its ref has no parent catalog in this call).
     */
    suspend fun getCategory(categoryId: String): CatalogCategory =
        categoryApi.getCategory(
            categoryId,
            listOf(ResponseGroupsDto.RG_CATEGORY_PICTURES, ResponseGroupsDto.RG_CATEGORY_TIP),
        ).toDomain(categoryId)
}
