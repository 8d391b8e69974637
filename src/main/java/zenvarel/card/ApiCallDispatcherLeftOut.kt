// Left out of the build (build/left-out.txt): the first commit's lines that ApiCallDispatcher.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ApiCallDispatcher.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 188f3848,
// c40a1e40.
package zenvarel.card
import app.sets.CollectionUtils
class ApiCallDispatcher(
) : Fetcher {
    override suspend fun dispatch(): Any? {
        return when (variant) {
            3 -> { val r = owner as ProductApiHolder; val k = arg as ProductCategoryStore.ProductCategoryStoreKey; r.api.getProductCategory(k.categoriesRefs, k.dalleBex?.toDto(), k.productsRefs, CollectionUtils.listOf(ResponseGroupsDto.RG_PRODUCT_WORKING_HOURS, ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_CAPPING), k.restaurantRef) }
            4 -> (owner as ProductRepository).productApi.getProducts(CollectionUtils3.fromList(arg as List<*>), null, CollectionUtils.listOf(ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_TIP), null)
        }
    }
}
