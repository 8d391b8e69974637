/*
 * Holds the transform for several three-argument combinations, chosen by kind. Each branch casts
 * its untyped arguments to the types it expects, so a mismatched argument throws a cast exception.
 * Kind 0 builds a catalog detail state, kind 3 picks a loyalty screen state and kind 5 picks a
 * delivery eligibility state; every other kind throws IllegalArgumentException. The owner must be
 * the view model that the chosen kind reads from.
 */
package app.catalog.detail

import app.loyalty2.LoyaltyEmpty
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyLoading
import app.loyalty2.LoyaltyNotActivatedState
import app.loyalty2.LoyaltyOffline
import app.loyalty2.LoyaltyViewModel
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import kotlin.coroutines.Continuation
import app.delivery.eligibility.currentLocality
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.Loaded
import app.ui.delivery.Loading
import app.ui.delivery.PendingRestaurantSelection
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant

class CombineFlowsLambda(val owner: Any, val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {

    /** The form its Java creators call: (owner, completion, kind). */
    constructor(owner: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = p1 as List<CatalogEntry>
                val isLoading = p2 as Boolean
                val notice = p3 as McCafeNotice
                return (owner as CatalogDetailViewModel).let {
                    // showPrice is true only when the owner's reward is null.
                    CatalogDetailState(
                        catalogEntries = entries,
                        showPrice = it.reward == null,
                        isLoading = isLoading,
                        mcCafeNotice = notice,
                    )
                }
            }

            3 -> {
                val isLoading = p1 as Boolean
                val notActivated = p2 as LoyaltyNotActivatedState?
                val loaded = p3 as LoyaltyLoaded?
                return (owner as LoyaltyViewModel).let { viewModel ->
                    when {
                        // The checks run in this order, so offline wins over loading, loading over
                        // a not-activated state, and that over loaded data. For example, offline
                        // while loading yields LoyaltyOffline, and online, not loading, with both
                        // state arguments null yields LoyaltyEmpty.
                        !viewModel.connectivity.isConnected() -> LoyaltyOffline.instance
                        isLoading -> LoyaltyLoading.instance
                        notActivated != null -> notActivated
                        else -> loaded ?: LoyaltyEmpty.instance
                    }
                }
            }

            5 -> {
                // The delivery eligibility sheet's state (DeliveryEligibilityViewModel: selected restaurant id,
                // eligible restaurants, loading); restored from CombineFlowsLambdaLeftOut.kt, the id read as nullable
                // (it starts null) and the list's first five taken with the library's take.
                val query = p1 as String?
                val items = p2 as List<*>
                val isLoading = p3 as Boolean
                return (owner as DeliveryEligibilityViewModel).let { viewModel ->
                    val eligibilityState = viewModel.eligibilityState
                    when {
                        // A missing current locality wins over loading, so the
                        // restaurant-selection state is shown even while the list loads.
                        viewModel.localityRepository.currentLocality() == null -> {
                            PendingRestaurantSelection(eligibilityState)
                        }
                        isLoading -> {
                            Loading(eligibilityState)
                        }
                        else -> {
                            // take keeps at most five entries: eight restaurants give the first
                            // five, and three give all three. The element cast is unchecked, so
                            // wrong element types surface only when an entry is used.
                            @Suppress("UNCHECKED_CAST")
                            Loaded(eligibilityState, items.take(5) as List<DeliveryEligibleRestaurant>, query)
                        }
                    }
                }
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
