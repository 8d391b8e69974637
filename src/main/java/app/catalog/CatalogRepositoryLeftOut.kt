// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogRepository.kt no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CatalogRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: eaac9d56,
// a3365157, 50e2417f, b829c219, 3dfaced0.
// What was dropped, and the proof: Two unread constructor slots of app.catalog.CatalogRepository whose types exist
// nowhere.
package app.catalog
import app.category.AnimationBookingDetailsLayout
import app.offer.CoordinatesDto
import app.restaurant.CallbackRegistry
import app.restaurant.CustomerStore
import app.store.ProductStore
class CatalogRepository(
    val categoryRepository: AncvErrorCode,
    loyaltyStore: CallbackRegistry,
    val productSource: AnimationBookingDetailsLayout,
    coordinates: CoordinatesDto,
    val promoHelper: PromoHelper
) {
    suspend fun loadCatalogEntries(
    ): List<CatalogEntry> {
        var entries: List<CatalogEntry> = promoHelper.getCatalogEntries(
            )
        return buildList<CatalogEntry> {
                addAll(
                    entries
                        .filter {
                            it is CatalogProduct && it.available &&
                                    (it.eligible || it.isAMenuWithoutSteps()) ||
                                    (it is CatalogProduct && it.isAvailableLater()) ||
                        }
                )
            }
    }
    suspend fun loadBurnProducts(catalogType: String, catalogSubType: String, rewardSimple: RewardSimple?): List<*>? {
        val restaurants = restaurantStore.restaurantFlow.filterNotNull()
        val eatTypes = menuStore.dalleBexFlow.filterNotNull()
    }
}
