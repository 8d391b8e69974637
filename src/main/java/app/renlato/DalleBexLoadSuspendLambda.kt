/*
 * Acts as a suspend callback whose branch is fixed by the action number given at construction.
 * Action 0 emits AnimationBookingDetailsLayout with the dialog's restaurant, 1 refreshes the
 * basket of a SAT selection, and any other value lets the analytics tracker's first emission
 * choose the next event.
 */
package app.renlato

import app.events3.UiState
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.first

internal class DalleBexLoadSuspendLambda(
    private val viewModel: DalleBexChooserViewModel,
    private val action: Int,
) : suspend (UiState) -> Unit {

    override suspend fun invoke(state: UiState) {
        when (action) {
            0 -> {
                viewModel.handle(AnimationBookingDetailsLayout(viewModel.dialogState?.restaurant))
            }

            1 -> {
                val currentState = viewModel.stateHolder.state as? SelectedDalleBexState ?: return

                // Only a SAT selection is rebuilt, keeping dalleBex and restaurant but taking the
                // repository's current basket.
                if (currentState.dalleBex == DalleBex.SAT) {
                    val basket = viewModel.orderRepository.current()
                    viewModel.setState(
                        SelectedDalleBexState(
                            dalleBex = currentState.dalleBex,
                            restaurant = currentState.restaurant,
                            currentBasket = basket,
                        )
                    )
                }
            }

            else -> {
                val configFlow = viewModel.analyticsTracker.flow()
                // first() suspends until the flow emits; a null value counts as 0, so only a
                // nonzero value sends ReloadCatalogOrRecap.
                when (configFlow.first() ?: 0) {
                    0 -> viewModel.handle(AnimationBookingDetailsLayout(viewModel.dialogState?.restaurant))
                    else -> viewModel.handle(ReloadCatalogOrRecap)
                }
            }
        }
    }
}
