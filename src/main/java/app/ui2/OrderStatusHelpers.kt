package app.ui2

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.order.recap.OrderRecapText
import app.order.recap2.isFinished
import app.order.recap2.isInjectedPaymentAuthorized
import app.ui3.formatString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

object OrderStatusHelpers {

    /**
     * Checks run in priority order: injected payment, then finished, then PAID. Any other status
     * yields an empty string.
     */
    @Composable
    fun orderStatusText(
        order: Order,
        orderRecapStringer: OrderRecapText,
        restaurant: Restaurant,
        pod: Pod,
    ): String {
        // Read during composition because pickupStatusText needs a Context.
        val context = LocalContext.current
        return when {
            isInjectedPaymentAuthorized(
                order,
            ) -> R.string.order_authorized_and_injected.formatString(
                restaurant.name,
            )

            order.isFinished() -> stringResource(R.string.your_order_is_finished)
            order.status == OrderStatus.PAID -> OrderRecapText.pickupStatusText(
                context,
                orderDalleBex = order.dalleBex,
                pod = pod,
                preparationStatus = order.preparationStatus,
            ).toString()

            else -> ""
        }
    }

    /**
     * Every bit of mask must be set; one matching bit is not enough.
     */
    fun hasSource(event: MotionEvent, mask: Int) = (event.source and mask) == mask

    /**
     * Repeats M, an optional l, then j until maxIndex lies strictly between state.v and state.u,
     * or both v and maxIndex are 0. The loop has no other exit.
     */
    fun updateLazyScroll(
        state: a3.n3_2,
        scrollState: a3.d_2,
        maxIndex: Int,
    ) {
        // && binds tighter than ||, so this is (in range) || (both zero).
        while (
            !(maxIndex > state.v &&
                maxIndex < state.u ||
                state.v == 0 &&
                maxIndex == 0)
        ) {
            state.M()
            if (state.y(state.v)) {
                scrollState.l()
            }

            state.j()
        }
    }
}
