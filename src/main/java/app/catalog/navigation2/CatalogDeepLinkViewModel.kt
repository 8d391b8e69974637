/*
 * Turns a deep link into catalog navigation. The init block launches loadCategory, which fetches
 * the category named by params.categoryRef and hands it to the DeeplinkResolver.
 * resolveDestination maps a restaurant and a category reference to one of two catalog events, and
 * both paths read from catalogRepository.getCategory.
 */
package app.catalog.navigation2

import app.analytics2.RestaurantSelector
import app.base.BaseUiEvent
import app.concurrency.ErrorHandlingViewModel
import app.cart.LogoutCleaner
import app.catalog.CatalogRepository
import app.deeplink2.CategorySelection
import app.deeplink2.DeeplinkResolver
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantUpdater
import app.events3.UiState
import app.loyalty.OfferUseCase
import app.offer.detail.OfferStateHolder
import app.restaurant.flow2.SessionCheckFlow
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDestinationsType
import java.io.Serializable
import app.caches.LoyaltyCache
import menu.MenuRepository
import analytics.AnalyticsTracker

/**
 * On creation, it looks up the deep-linked category and resolves it. Every error resets the state
 * to its initial state, DeepLinkMarker.
 */
class CatalogDeepLinkViewModel(
    val trackingHelper:RestaurantSelector,
    val restaurantRepository:RestaurantUpdater,
    private val dispatcherProvider:OfferUseCase,
    private val productRepository:OfferStateHolder,
    private val cartRepository:CartContract,
    val favoriteStore:RestaurantCleaner,
    val storeRepository:LoyaltyCache,
    val catalogRepository:CatalogRepository,
    val menuRepository:MenuRepository,
    val dalleBexStore:RestaurantSuggestionFetcher,
    val params:CatalogDeepLinkParams,
    val sessionStore:RestaurantFallback,
    private val userRepository:LogoutCleaner,
    val analyticsTracker:AnalyticsTracker,
    private val selectCategoryUseCase: DeeplinkResolver,
    private val navigationHelper: SessionCheckFlow
):
ErrorHandlingViewModel(initStage = DeepLinkMarker){

    init {
        launch {
            loadCategory()
        }
    }

    private suspend fun loadCategory() {
        // A null or empty categoryRef skips both the lookup and the resolve, so creation then does
        // nothing.
        params.categoryRef?.takeIf { it.isNotEmpty() }?.let { categoryRef ->
            val category = catalogRepository.getCategory(categoryRef)
            selectCategoryUseCase.resolve(CategorySelection(category))
        }
    }

    suspend fun resolveDestination(restaurant:Restaurant,
                              categoryRef:String?): BaseUiEvent {
        // The ref is lowercased and checked against each entry's names list, where null names
        // count as empty, and the first match wins. With no match, a non-null ref becomes
        // SUB_CATEGORY and a null ref becomes EMPTY. For example, if an entry lists "offers", the
        // ref "Offers" selects it, while an unlisted "burgers" gives SUB_CATEGORY.
        val destinationsType = CatalogDestinationsType.entries.firstOrNull {
            categoryRef?.lowercase() in it.names.orEmpty()
        } ?: categoryRef?.run{CatalogDestinationsType.SUB_CATEGORY} ?: CatalogDestinationsType.EMPTY

        val event = when(destinationsType){
            CatalogDestinationsType.SUB_CATEGORY->{

                // The title comes from params.subCatalog, not from categoryRef, so it stays null
                // when subCatalog is null. The ref passed on is the original, not lowercased.
                val categoryTitle = params.subCatalog?.let { catalogRepository.getCategory(it) }

                NavigateToCatalogAndOpenDalleBex(
                    restaurant = restaurant,
                    categoryRef = categoryRef,
                    categoryTitle = categoryTitle?.title
                )

            }
            // These two types carry only the restaurant and the matched type, with no category ref
            // or title.
            CatalogDestinationsType.OFFERS, CatalogDestinationsType.ADVANTAGES->{
                NavigateToSubCatalogAndOpenDalleBex(restaurant = restaurant,
                    catalogDestinationType = destinationsType)

            }
            else->{
                // Every other type, EMPTY included, opens the catalog with no category.
                NavigateToCatalogAndOpenDalleBex(restaurant = restaurant, categoryRef = null,
                    categoryTitle = null)

            }
        }
        return event
    }

    public override suspend fun onError(exception: Exception, uiState:UiState): Boolean{
        setState(DeepLinkMarker)
        return true
    }
}
