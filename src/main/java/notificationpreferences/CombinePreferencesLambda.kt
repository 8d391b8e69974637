package notificationpreferences

import app.catalog.detail.CatalogDetailState
import app.catalog.detail.DalleBexEligibility
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import kotlin.coroutines.Continuation

/**
 * R8 suspend lambda that exists nowhere; written from its one built creator, app.ui.bridge.ProductSelectionViewModel
 * (`FlowKt.combine(loading, error, products, eligibility, new CombinePreferencesLambda(5, 1, null))`, the screen's
 * state). Inferred for kind 5: the products and the eat-type eligibility in a CatalogDetailState, prices off as in
 * the view model's first state; the error flag has no place in that state. Any other kind gives null.
 */
class CombinePreferencesLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(loading: Any?, error: Any?, products: Any?, eligibility: Any?): Any? = when (kind) {
        5 -> CatalogDetailState(
            catalogEntries = products as List<CatalogEntry>,
            offerNotEligibleError = eligibility as DalleBexEligibility,
            showPrice = false,
            isLoading = loading as Boolean,
        )
        else -> null
    }
}
