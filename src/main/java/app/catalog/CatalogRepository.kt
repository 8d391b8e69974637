/*
 * Loads catalog entries for a restaurant and eat type, narrows them to what can be shown or
 * ordered, and exposes them both as one-shot suspend calls and as a flow. loadCatalogEntries
 * starts from CatalogPricer's priced entries. For loyalty catalogs it overlays availability taken
 * from loadCategoryChildren, and only then does it filter. getCatalog and loadBurnProducts both
 * read the selected restaurant and eat type from the injected stores, which must be a
 * SelectedRestaurantHolder and a DalleBexStore for their casts to succeed. getCategory is the
 * category lookup the restaurant catalog flow uses, and it tolerates failure.
 */
package app.catalog

import app.loyalty.OfferUseCase
import app.analytics2.Analytics
import app.product.SerializerMarker
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import store.BasketStore
import store.ProductStore
import stores.CustomerStore
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class CatalogRepository(
    val menuStore: ProductStore,
    val restaurantStore: CustomerStore,
    val categoryRepository: catalog.CatalogRepository,
    val productRepository: Analytics,
    val pricingStore: OfferUseCase,
    val offerRepository: SerializerMarker,
    val productSource: ProductSource,
    basketStore: BasketStore,
    val promoHelper: CatalogPricer
) {


    suspend fun loadCatalogEntries(
        catalogType: String, catalogSubType: String,
        restaurant: Restaurant, catalogDalleBex: DalleBex, rewardSimple: RewardSimple?
    ): List<CatalogEntry> {
        // PromoHelper.getCatalogEntries is CatalogPricer.loadPricedEntries (one member, two names:
        // same (type, sub-type/category ref, restaurant, order type) -> entries; Koin builds both
        // through app.di4's AnimationBookingDetailsLayout, kinds 0 and 11).
        var entries: List<CatalogEntry> = promoHelper.loadPricedEntries(
                catalogType, catalogSubType, restaurant, catalogDalleBex
            )
        // Only the "loyalty" type consults the reward's categories; every other type keeps the
        // priced entries as they are.
        if (catalogType == "loyalty") {
                val productCategoryView = (
                    loadCategoryChildren(
                        rewardSimple,
                        catalogSubType,
                        catalogDalleBex,
                        restaurant
                    )
                    )
                // When a category view is found, its products replace the priced entries entirely;
                // a null view leaves the priced entries untouched.
                if (productCategoryView != null) {
                    productCategoryView.catalogProducts?.let {
                        entries = it
                    }
                }
                if (productCategoryView != null) {
                        // Each product then takes its availability, eligibility, reasons, working
                        // hours and next availability date from the view product with the same id.
                        // Products without a match, and entries that are not products, pass
                        // through unchanged.
                        entries = entries.map { entry ->
                            when (entry) {
                                is CatalogProduct -> {
                                    val match = (productCategoryView.catalogProducts
                                        )
                                        .firstOrNull { product -> product.id == entry.id }
                                    if (match != null) {
                                        entry.copy(
                                            available = match.available, eligible = match.eligible,
                                            nonAvailabilityReasons = match.nonAvailabilityReasons,
                                            workingHoursRefs = match.workingHoursRefs,
                                            nextAvailabilityDate = match.nextAvailabilityDate
                                        )
                                    } else {
                                        entry
                                    }
                                }

                                else -> entry
                            }
                        }
                }
        }
        return buildList<CatalogEntry> {
                addAll(
                    entries
                        .filter {
                            // && binds tighter than ||, so this keeps three kinds of entry:
                            // products that are available and either eligible or a menu without
                            // steps, products available later, and every category or sub-catalog.
                            // Any other entry type is dropped. For example, an available product
                            // that is not eligible, not a menu without steps and not available
                            // later is removed.
                            it is CatalogProduct && it.available &&
                                    (it.eligible || it.isAMenuWithoutSteps) ||
                                    (it is CatalogProduct && it.isAvailableLater) ||
                                    (it is CatalogCategory || it is SubCatalog)
                        }
                )
            }
    }

    suspend fun loadBurnProducts(catalogType: String, catalogSubType: String, rewardSimple: RewardSimple?): List<*>? {
        // Null emissions are skipped, so this suspends until both a restaurant and an eat type
        // exist.
        // The stores Koin hands out as CustomerStore/ProductStore hold these flows (as RestaurantUpdater
        // and dallebex.DalleBexProvider read them).
        val restaurants = (restaurantStore as SelectedRestaurantHolder).restaurantFlow.filterNotNull()
        val eatTypes = (menuStore as DalleBexStore).dalleBexFlow.filterNotNull()
        val transform = RewardOffersLambda(this, catalogType, catalogSubType, rewardSimple)
        // combine calls RewardOffersLambda only after each source has produced a value.
        val combined = combine(restaurants, eatTypes, transform)

        // firstOrNull takes only the first combined result and then stops collecting the store
        // flows; a null result becomes an empty list.
        return combined.firstOrNull() ?: listOf<Any>()
    }

    /**
     * The restaurant catalog's root entries for the chosen restaurant and eat type, again each time either changes
     * (CatalogViewModel.loadCatalog collects it). Written from that caller (getCatalog exists nowhere); inferred:
     * it waits for both, as [loadBurnProducts] does, and loads the root catalog ("gomcdo") as the restaurant
     * catalog's own loader (CatalogFlowLambda branch 0, left out with its combiner RootCatalogCombiner) loads its
     * main entries.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCatalog(): Flow<List<CatalogEntry>> {
        val restaurants = (restaurantStore as SelectedRestaurantHolder).restaurantFlow.filterNotNull()
        val eatTypes = (menuStore as DalleBexStore).dalleBexFlow.filterNotNull()
        // distinctUntilChanged compares the pairs with equals, so the same restaurant and eat type
        // arriving again does not reload. flatMapLatest cancels a load still running when a new
        // pair arrives.
        return combine(restaurants, eatTypes) { restaurant, dalleBex -> restaurant to dalleBex }
            .distinctUntilChanged()
            .flatMapLatest { (restaurant, dalleBex) ->
                flow { emit(loadCatalogEntries("gomcdo", "gomcdo", restaurant, dalleBex, null)) }
            }
    }

    suspend fun getCategory(categoryId: String): CatalogCategory? {
        return try {
            categoryRepository.getCategory(categoryId)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops when it is cancelled.
            if (e is CancellationException) throw e
            // Any other failure is logged and turned into null, so the catalog drops the root category
            // instead of failing.
            Timber.e(e, "get category errpr : ${e.message}")
            null
        }
    }

    suspend fun loadCategoryChildren(
        rewardSimple: RewardSimple?,
        categoryId: String,
        catalogDalleBex: DalleBex,
        restaurant: Restaurant
    ): ProductCategoryView? {
        // With a reward, the children come from the first loyalty category in its burn products
        // whose id equals categoryId. No reward, no burn products or no matching category gives an
        // empty list.
        val myCheckChildrenEntries = if (rewardSimple != null) {
             rewardSimple.burnProducts?.filterIsInstance(CategoryLoyalty::class.java)
                ?.firstOrNull { it.id == categoryId }?.children.orEmpty()
        } else {
            listOf()
        }
        // Only the first emission is used; when getOrNull yields null, loadCatalogEntries treats
        // it as having no category view.
        return productSource.observeProductCategory(
            emptyList(), catalogDalleBex, myCheckChildrenEntries.toList(), restaurant.id).first().getOrNull()

    }

}
