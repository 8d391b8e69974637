/*
 * Chooses the order-status sentence for an order, and tests motion-event sources against a bit
 * mask.
 */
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

    @Composable
    fun orderStatusText(
        order: Order,
        orderRecapStringer: OrderRecapText,
        restaurant: Restaurant,
        pod: Pod,
    ): String {
        val context = LocalContext.current
        // Branch order matters: an order that is both injected-authorized and finished gets the
        // authorized text, and only PAID orders get pickup text; every other status gives an empty
        // string.
        return when {
            order.isInjectedPaymentAuthorized() -> formatString(
                R.string.order_authorized_and_injected,
                restaurant.name,
            )

            order.isFinished() -> stringResource(R.string.your_order_is_finished)
            order.status == OrderStatus.PAID -> OrderRecapText.pickupStatusText(
                context,
                dalleBex = order.dalleBex,
                pod = pod,
                status = order.preparationStatus,
            ).toString()

            else -> ""
        }
    }

    /**
     * Every bit of mask must be present; for a two-bit mask, having only one of the bits returns
     * false.
     */
    fun hasSource(event: MotionEvent, mask: Int) = (event.source and mask) == mask
}
