@file:JvmName("OrderListContent")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.order.recap.OrderRecapText
import app.zenvavan.ZenvaVanActions
import app.zenvavan.orderCardContent
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.OrderCard

/**
 * The home's list of orders in progress (HomeFragment's myOrders view, through ComposeContentLambda 13;
 * app.order.history.ScreenRenderer 11 is its restart lambda): one card per order, each with its button
 * (confirm arrival, QR code or launch preparation, as ZenvaVanKt2.orderCardButton chooses; [enabled] gates
 * the parking arrival confirmation) and its see-detail link, all through [actions].
 */
@Composable
fun OrderCardList(
    zenvaVan: List<OrderCard>,
    orderRecapText: OrderRecapText,
    enabled: Boolean,
    actions: ZenvaVanActions,
) {
    // Inferred (no source of this list exists): a plain column of the cards, spaced by the cards' own
    // R.dimen.normal, in the order the home state gives them. The home's sections sit in one scrolling
    // view, so the list does not scroll by itself.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal)),
    ) {
        zenvaVan.forEach { card ->
            orderCardContent(card, actions, orderRecapText, enabled)
        }
    }
}
