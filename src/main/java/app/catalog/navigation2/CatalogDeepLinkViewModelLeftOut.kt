// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDeepLinkViewModel.kt no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDeepLinkViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 44533d36, 15e00707, 3dfaced0.
package app.catalog.navigation2
import menu.LoyaltyCache
/**
 * to InitialState.
 */
class CatalogDeepLinkViewModel(
    private val trackingHelper:RestaurantSelector,
    private val restaurantRepository:RestaurantUpdater,
    private val favoriteStore:RestaurantCleaner,
    private val storeRepository:LoyaltyCache,
    private val catalogRepository:CatalogRepository,
    private val menuRepository:MenuRepository,
    private val dalleBexStore:RestaurantSuggestionFetcher,
    private val params:CatalogDeepLinkParams,
    private val sessionStore:RestaurantFallback,
    private val analyticsTracker:AnalyticsTracker,
):
ErrorHandlingViewModel(marker = DeepLinkMarker){
    private suspend fun resolveDestination(restaurant:Restaurant,
                              categoryRef:String?): Serializable {
    }
    public override suspend fun onError(exception: Exception?, uiState:UiState?): Boolean{
        setState(InitialState)
    }
}
