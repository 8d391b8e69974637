// Left out of the build (build/left-out.txt): the first commit's lines that ProductViewModel.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: af85bccb,
// d328861d.
package app.nutrition
import app.analytics.AnalyticsTracker
import app.store.DalleBexProvider2
import cyvevia.AnalyticsBridge
class ProductViewModel(
) : ViewModel() {
    /**
     * Helps to map an allergen to an icon id
     */
    private val allergenIconMapper = AnalyticsBridge(2)
    fun addToCart() {
        _productData.value.let {
            if (it is Loaded) {
                it.productName?.let { name ->
                    ProductDietaryInfo(
                        storeProvider.currentStoreId() ?: "",
                    )
                }?.let { event -> cartManager.track(event) }
            }
        }
    }
}
