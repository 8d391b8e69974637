// Left out of the build (build/left-out.txt): the first commit's lines that CartViewModel.kt no longer holds (13
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48,
// 02d467ef, 553b42fe, 9093571f, 15e00707, af85bccb.
package app.cart3
import app.analytics.AnalyticsTracker
import app.dallebex.DalleBexProvider2
import app.order.OrderScreenHolder
class CartViewModel(
    private val eventChannel: AnalyticsTracker,
    private val cartProvider: CartSnapshotProvider,
    private val cartRepository: CartEntryUpdater,
    private val choiceResolver: CartChoiceResolver,
    private val offersLoader: OffersLoader,
) : ErrorHandlingViewModel<CartState, CartUiEvent, CartUiAction>(
) {
    val foundationDonationAmounts: List<Any> =
        if (FeatureFlagRegistry.isEnabled(FeatureFlagKey.FOUNDATION_DONATION_FEATURE)) {
        } else {
        }
    private var orderUnit: Job? = null
    private var currentAmount: Double = 0.0
    private suspend fun trackCheckoutEvent() {
        runCatching {
            val dalleBex = dalleBexProvider.dalleBex().orEmpty()
        }
    }
}
class CartViewModel(
) : ErrorHandlingViewModel<CartState, CartUiEvent, CartUiAction>(
    override suspend fun onError(exception: Exception, action: CartUiAction): Boolean {
    }
}
