// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyProgramLoader.kt no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltyProgramLoader.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 7fd8b56f,
// 14dbaaf3, 024aa764, 216d5679, 15e00707, 3dfaced0.
package app.loyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Program
class LoyaltyProgramLoader(
    private val api: LoyaltyRepository,
    private val provider: ConfigurationRepository,
    private val catalogSource: ProductRepository,
) {
    companion object {
        fun filterBurnProducts(
        ): List<Product> {
            val products =
                burnProducts
                    .mapNotNull { product ->
                        when {
                            else ->
                                when (product) {
                                    is ProductLoyalty -> {
                                        if (catalogProduct != null) {
                                            product.copy(
                                                nonAvailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                            )
                                        } else {
                                        }
                                    }
                                    is NonFoodLoyalty -> {
                                        if (catalogProduct != null) {
                                            product.copy(
                                                nonAvailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                            )
                                        } else {
                                        }
                                    }
                                    is MenuLoyalty -> {
                                        if (catalogProduct != null) {
                                            product.copy(
                                                nonAvailabilityReasons = catalogProduct.nonAvailabilityReasons,
                                            )
                                        } else {
                                        }
                                    }
                                }
                        }
                    }
        }
    }
    private suspend fun loadCategoryView(
        productIds: List<Long>,
    ): ProductCategoryView? {
    }
    suspend fun loadProgramBonuses(
    ): Result2<Program?> {
        return try {
            fetchProgram(programId, sourceGeofence)
                .let { program ->
                    program
                        ?.copy(
                            bonuses =
                                withContext(provider.dispatchers.getDispatcher()) {
                                },
                        )
                }.let { Result2.success(it) }
        } catch (t: Throwable) {
        }
    }
    private suspend fun fetchCatalog(
    ) = try {
        api.setGeofence(geofence, serviceId)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
    }
    private suspend fun fetchProgram(
    ): Result2<Program?> =
        try {
            when (val result = api.fetchMembership(programId, sourceGeofence)) {
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
        }
}
