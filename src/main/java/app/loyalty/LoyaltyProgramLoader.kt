/*
 * Loads a loyalty programme and the product catalogue for a restaurant, and filters the
 * programme's burn products against that catalogue. fetchProgram and fetchCatalog call the
 * repository, turn thrown exceptions into GenericFailure and rethrow cancellation.
 * loadProgramBonuses builds on fetchProgram. loadCategoryView reads one snapshot of the catalogue
 * for an eat type and service. filterBurnProducts is a pure companion function that takes such a
 * ProductCategoryView and decides which burn items remain and with what availability.
 */
package app.loyalty

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.catalog.ProductSource
import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The api is reached only through casts to LoyaltyRepositoryImpl. The provider supplies the
 * dispatcher used in loadProgramBonuses, and catalogSource feeds loadCategoryView.
 */
class LoyaltyProgramLoader(
    private val api: Marker,
    private val provider: ConfigHolder,
    private val catalogSource: ProductSource,
) {
    companion object {
        /**
         * Example: take [category C with children [p1], product p1, product p2 that is unavailable
         * with no next date]. p1 is hidden because it is C's child, and p2 fails the availability
         * test, so only C is returned.
         */
        fun filterBurnProducts(
            burnProducts: List<Product>,
            type: DalleBex?,
            catalog: ProductCategoryView?,
        ): List<Product> {
            // Categories also stay in the products list below, because they fall to the else
            // branch unchanged.
            val categories = burnProducts.filterIsInstance<CategoryLoyalty>()

            val products =
                burnProducts
                    .mapNotNull { product ->
                        val catalogProduct = catalog?.catalogProducts?.find { it.id == product.id }
                        when {
                            // An item is dropped only when the catalogue knows it and it is
                            // neither available now nor later. With a null catalogue, or no
                            // matching id, the item is kept as it is.
                            catalogProduct != null && catalogProduct.isAvailable.not() && catalogProduct.isAvailableLater.not() ->
                                null
                            else ->
                                when (product) {
                                    is ProductLoyalty -> {
                                        // For the three product-like types, the catalogue's
                                        // availability, reasons, working hours and next date
                                        // replace the loyalty item's own values. The same applies
                                        // in the two branches below.
                                        if (catalogProduct != null) {
                                            product.copy(
                                                unavailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                                workingHoursRefs = catalogProduct.workingHoursRefs,
                                                nextAvailabilityDate = catalogProduct.nextAvailabilityDate,
                                                available = catalogProduct.isAvailable,
                                            )
                                        } else {
                                            product
                                        }
                                    }
                                    is NonFoodLoyalty -> {
                                        if (catalogProduct != null) {
                                            product.copy(
                                                unavailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                                workingHoursRefs = catalogProduct.workingHoursRefs,
                                                nextAvailabilityDate = catalogProduct.nextAvailabilityDate,
                                                available = catalogProduct.isAvailable,
                                            )
                                        } else {
                                            product
                                        }
                                    }
                                    is MenuLoyalty -> {
                                        if (catalogProduct != null) {
                                            product.copy(
                                                unavailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                                workingHoursRefs = catalogProduct.workingHoursRefs,
                                                nextAvailabilityDate = catalogProduct.nextAvailabilityDate,
                                                available = catalogProduct.isAvailable,
                                            )
                                        } else {
                                            product
                                        }
                                    }
                                    else -> product
                                }
                        }
                    }

            // Each category is mapped to the kept items whose id appears in its children.
            val category2products =
                categories
                    .associateWith { category ->
                        products.filter { category.children.contains(it.id) }
                    }

            // Items listed under any category are removed here, so they are shown only through
            // that category. Matching uses equality against the same kept items.
            return products
                .filterNot { product ->
                    category2products.any { (_, products) ->
                        products.contains(product)
                    }
                }.filter { product ->
                    val isDeliveryAvailable =
                        when (type) {
                            // For delivery, a null delivery flag counts as deliverable; every
                            // other eat type skips this check.
                            DalleBex.DELIVERY -> product.delivery ?: true
                            else -> true
                        }
                    // Available now, or unavailable but with a known date of return
                    val isAvailable =
                        when (product) {
                            is ProductLoyalty,
                            is NonFoodLoyalty,
                            is MenuLoyalty,
                            -> product.available
                            else -> false
                        } || (product.available.not() && product.nextAvailabilityDate != null)

                    // Categories pass on the delivery check alone. Other items need isAvailable,
                    // so an unavailable item survives only when it has a next availability date.
                    isDeliveryAvailable && (product is CategoryLoyalty || isAvailable)
                }
        }
    }

    suspend fun loadCategoryView(
        eatTye: DalleBex?,
        serviceId: String?,
        productIds: List<String>,
    ): ProductCategoryView? {
        // Without both an eat type and a service id, no catalogue is requested and null is
        // returned.
        return when {
            eatTye == null || serviceId == null -> null
            else ->
                catalogSource
                    .observeProductCategory(emptyList(), eatTye, productIds, serviceId)
                    .first()
                    .getOrNull()
        }
    }

    suspend fun loadProgramBonuses(
        programId: String,
        sourceGeofence: String,
    ): Result2<Program?> {
        // If getOrNull yields null, the result is Success(null) rather than a failure. Otherwise
        // the program is copied with its bonuses list, which is empty only when bonuses was null.
        return try {
            fetchProgram(programId, sourceGeofence)
                .getOrNull()
                .let { program ->
                    val burnProducts = program?.bonuses ?: emptyList()

                    program
                        ?.copy(
                            bonuses =
                                withContext(provider.source.getDispatcher()) {
                                    burnProducts
                                },
                        )
                }.let { Success(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Throwable is caught here, wider than the Exception caught in fetchProgram and
            // fetchCatalog.
            GenericFailure(t)
        }
    }

    // Not private: the loyalty settings ask the programme's terms through it (the raw body, the terms' URL).
    suspend fun fetchCatalog(
        geofence: String,
        serviceId: Int,
    ) = try {
        (api as LoyaltyRepositoryImpl).fetchByIndex(geofence, serviceId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A ClassCastException from the cast, when api is not a LoyaltyRepositoryImpl, also lands
        // here as a GenericFailure.
        GenericFailure(e)
    }

    suspend fun fetchProgram(
        programId: String,
        sourceGeofence: String,
    ): Result2<Program?> =
        try {
            // A Failure is passed on as it is. A Success keeps only the first element of its
            // value, and anything first() throws is caught below.
            when (val result = (api as LoyaltyRepositoryImpl).fetchRestaurantDetails(programId, sourceGeofence)) {
                is Failure -> result
                is Success -> Success(result.value.first())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stays cancelled
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }
}
