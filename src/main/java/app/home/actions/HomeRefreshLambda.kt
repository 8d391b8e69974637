package app.home.actions

import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.home.RefreshOrdersErrorHandler
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The public constructor picks the mode: (viewModel, showCards) gives 0, (markReviewDate,
 * viewModel) gives 1.
 */
class HomeRefreshLambda private constructor(
    val mode: Int,
    val viewModel: HomeViewModel,
    val enabled: Boolean,
) : suspend (Any?) -> Unit {

    constructor(viewModel: HomeViewModel, showCards: Boolean) : this(0, viewModel, showCards)

    constructor(markReviewDate: Boolean, viewModel: HomeViewModel) : this(1, viewModel, markReviewDate)

    override suspend fun invoke(param: Any?) {
        when (mode) {
            // Collects the orders flow into an OrdersCollector
            0 -> {
                // The flow is cold, so each collection reruns HomeStateLambda mode 1 and observes
                // orders anew. dj0.b0_2(flow, ZenvaVanFlowAction(viewModel, null)) is the compiled catch operator
                // (as SuspendAction's WebViewInfoCatchBlock); its handler, ZenvaVanFlowAction (exists nowhere), read as
                // RefreshOrdersErrorHandler (created nowhere else): the orders refresh's error goes to the view model
                // as RefreshOrdersException.
                flow<List<Any?>>(HomeStateLambda(viewModel, 1))
                    .catch { RefreshOrdersErrorHandler(viewModel).handle(it) }
                    .collect(OrdersCollector(enabled, viewModel))
            }

            // Stores today's date when enabled
            else -> {
                if (enabled) {
                    // The date comes from the system default time zone.
                    viewModel.reviewEligibility.markReviewWakeDate(LocalDate.now())
                }
            }
        }
    }
}
