package app.home.actions

import app.coroutine.GeofencingInjector
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Run after the "yes" of the home's start-preparation dialog (app.cart.ui.ScreenResultLambda case 3, which
 * has already tracked the validation): the card's order is injected and shown as pending.
 *
 * Inferred from the order recap's same step (app.order.recap.RecapStateUpdateContinuation): the injection is
 * verified with GeofencingInjector, then the order is marked Pending in the screen's state. The home's view
 * model holds no GeofencingInjector, so it is taken from Koin (the app's service module defines it as a factory).
 */
class MarkOrderPendingAction(
    private val viewModel: HomeViewModel,
    private val card: OrderCard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, KoinComponent {

    override suspend fun invoke(scope: CoroutineScope) {
        val orderRef = card.order.ref
        get<GeofencingInjector>().verifyInjectedOrder(orderRef, false)
        // Only a loaded home shows order cards; in any other state there is nothing to mark.
        val state = viewModel.stateStore.state as? Loaded ?: return
        val cards = state.zenvaVanState.zenvaVan.map { current ->
            if (current.order.ref == orderRef) {
                current.copy(order = current.order.copy(geofencingStatus = GeofencingInjectionStatus.Pending))
            } else {
                current
            }
        }
        viewModel.setState(state.copy(zenvaVanState = state.zenvaVanState.copy(zenvaVan = cards)))
    }
}
