/*
 * Slot lambda that renders one recap section chosen by kind. Each section receives the shared
 * onAction callback and a handler taken from the recap view model. Both constructors fill the same
 * three fields.
 */
package order.recap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.order.recap.RecapActionFunction
import app.order.recap.slots.ArrivalDetailsSlot
import app.order.recap.slots.ArrivalReadySlot
import app.order.recap.slots.CancelOrderSlot
import app.order.recap.slots.RecapActionsSlot
import app.permissions.ParameterRequestSlot
import app.state.ScreenState
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel

class RecapSlotLambda(
    val recap: OrderRecapViewModel,
    val onAction: () -> Unit,
    val kind: Int
) : @Composable (ScreenState) -> Unit {

    /**
     * This takes the same values in a different order, so both call orders build an identical
     * lambda.
     */
    constructor(onAction: () -> Unit, recap: OrderRecapViewModel, kind: Int) : this(recap, onAction, kind)

    // [kind] elige el contenido que se compone.
    @Composable
    override fun invoke(state: ScreenState) {
        // Kinds 0 to 3 select a fixed section. Any other kind shows the parameter request slot
        // with enabled set to false.
        when (kind) {
            // These are method references bound to this recap instance, so the slot calls back
            // into that same view model.
            0 -> ArrivalReadySlot(state, onAction, recap::confirmClickAndReadyArrival)
            1 -> ArrivalDetailsSlot(recap, onAction)
            // remember keyed on recap keeps both action objects across recompositions and rebuilds
            // them only when a different view model is passed.
            2 -> RecapActionsSlot(
                onAction,
                remember(recap) { RecapActionFunction(recap, 2) },
                remember(recap) { RecapActionFunction(recap, 3) }
            )
            3 -> CancelOrderSlot(state, onAction, recap::cancelOrder)
            else -> ParameterRequestSlot(onAction, recap::onParameterRequestResult, enabled = false)
        }
    }
}
