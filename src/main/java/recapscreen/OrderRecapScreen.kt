package recapscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.platform.LocalContext
import app.order.recap2.DishesStatus
import app.order.recap2.isFinished
import app.order.recap2.isPaidInPreparation
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.events3.SerializableUiState
import app.events3.UiState
import app.order.recap.GoToGetHelp
import app.order.recap.Loaded
import app.order.recap.ReorderConfirmed
import app.order.recap.ShowQRCode
import app.reorder.ReorderEligibility
import com.md.mcdonalds.gomcdo.R
import common.formatCurrency
import components.ScreenToolbar
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import orderrecap.UrlBuilder

/**
 * The order recap's screen, written from the recap fragment's call (its parameters) and the recap's state
 * (app.order.recap.Loaded): the order's number and key, its restaurant, its status, its products and amount; for a
 * paid order not yet collected, "Show my QR code" (the recap's ShowQRCode, which the fragment takes to the QR code
 * screen); for an order that may be ordered again (Loaded.canReorder and an AVAILABLE reorder eligibility),
 * "Order again" (ReorderConfirmed, which the fragment takes to the eat-type chooser); for a paid order, "Get help"
 * (GoToGetHelp, which the fragment takes to the order help). All go to the fragment as
 * the view model's events. Until the order is loaded only the top bar shows. The first commit's screen in source
 * form (app/order/recap2/OrderScreens.kt) waits on left-out components; [events], [lifecycleOwner], [urlBuilder] and
 * [isValidationInProgress] are taken for the fragment's call and not read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderRecapScreen(
    events: MutableSharedFlow<SerializableUiState>,
    state: UiState,
    lifecycleOwner: LifecycleOwner,
    viewModel: OrderRecapViewModel,
    urlBuilder: UrlBuilder,
    isValidationInProgress: Boolean,
    onBack: () -> Unit,
) {
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { ScreenToolbar(stringResource(R.string.order_recap_title), listState, onBack = onBack) },
    ) { padding ->
        val loaded = state as? Loaded ?: return@Scaffold
        val order = loaded.order
        val margin = dimensionResource(R.dimen.small)
        val dishesStatus = order.dishesStatus()
        LazyColumn(state = listState, modifier = Modifier.padding(padding)) {
            item {
                Text(
                    text = stringResource(R.string.order_recap_number, order.orderNumber ?: "", order.securityKey ?: ""),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(margin),
                )
                Text(text = loaded.restaurant.name, modifier = Modifier.padding(horizontal = margin))
                Text(text = statusText(order), modifier = Modifier.padding(margin))
            }
            if (dishesStatus == DishesStatus.TO_BRING_BACK) dishesSection(order, dishesStatus, viewModel::goToDishesTutorial)
            items(order.items) { item ->
                Text(
                    text = stringResource(R.string.order_recap_item, item.quantity, item.label),
                    modifier = Modifier.padding(horizontal = margin),
                )
            }
            item {
                Text(
                    text = stringResource(R.string.order_recap_total, formatCurrency(order.itemsAmount ?: order.totalAmount)),
                    modifier = Modifier.padding(margin),
                )
            }
            if (dishesStatus == DishesStatus.BROUGHT_BACK) dishesSection(order, dishesStatus, viewModel::goToDishesTutorial)
            item {
                if (order.status == OrderStatus.PAID || order.status == OrderStatus.PAYMENT_AUTHORIZED) {
                    Button(
                        onClick = { viewModel.sendEvent(ShowQRCode(order)) },
                        modifier = Modifier.fillMaxWidth().padding(margin),
                    ) { Text(stringResource(R.string.order_recap_show_qr_code)) }
                }
                // The help with the order (GoToGetHelp: the fragment opens it, navigate_to_get_help), for a paid order,
                // the help's cancel and kitchen actions being for an order not yet prepared (inferred).
                if (order.status == OrderStatus.PAID || order.status == OrderStatus.PAYMENT_AUTHORIZED) {
                    Button(
                        onClick = { viewModel.sendEvent(GoToGetHelp(order.ref)) },
                        modifier = Modifier.fillMaxWidth().padding(margin),
                    ) { Text(stringResource(R.string.get_help)) }
                }
                if (loaded.canReorder && loaded.reorderEligibility == ReorderEligibility.AVAILABLE) {
                    Button(
                        onClick = { viewModel.sendEvent(ReorderConfirmed(order)) },
                        modifier = Modifier.fillMaxWidth().padding(margin),
                    ) { Text(stringResource(R.string.order_recap_reorder)) }
                }
            }
        }
    }
}

/**
 * Where the order's reusable dishes stand, as the first commit's Order.resolveDishesStatus (app/order/recap2/
 * OrderScreens.kt, left out with its file) works it out: an order paid or in preparation has them to bring back, a
 * finished one brought back; the others none.
 */
private fun Order.dishesStatus(): DishesStatus? = when {
    status == OrderStatus.PAYMENT_AUTHORIZED -> DishesStatus.TO_BRING_BACK
    isPaidInPreparation() -> DishesStatus.TO_BRING_BACK
    isFinished() -> DishesStatus.BROUGHT_BACK
    else -> null
}

/**
 * The dishes section, as the first commit's addDishesSection and DishesSection (OrderScreens.kt, left out) draw it: for
 * an eat-in or table-service order with dishes, the "Reusable dishes" title, where the dishes stand ([status]: those
 * still to bring back counted), the QR code's text and its link, which opens the dishes tutorial ([onDishesClick]: the
 * view model's goToDishesTutorial, as app.filters.OrderRecapLambda binds it). The dishes' pictures are not drawn.
 */
private fun LazyListScope.dishesSection(order: Order, status: DishesStatus, onDishesClick: () -> Unit) {
    if (order.dishesItems.isEmpty() || (order.dalleBex != DalleBex.EAT_IN && order.dalleBex != DalleBex.SAT)) return
    item {
        val margin = dimensionResource(R.dimen.small)
        Text(
            text = stringResource(R.string.mcdo_dishes),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(margin),
        )
        if (status == DishesStatus.TO_BRING_BACK) {
            Text(stringResource(R.string.dont_forget_to_bring_dishes), modifier = Modifier.padding(horizontal = margin))
            val total = order.dishesItems.sumOf { it.quantity }
            Text(
                text = LocalContext.current.resources.getQuantityString(R.plurals.dishes_to_bring_back, total, total),
                modifier = Modifier.padding(horizontal = margin),
            )
        } else {
            Text(stringResource(R.string.order_contains_dishes), modifier = Modifier.padding(horizontal = margin))
        }
        Text(stringResource(R.string.qr_code_text), modifier = Modifier.padding(margin))
        TextButton(onClick = onDishesClick, modifier = Modifier.fillMaxWidth().padding(horizontal = margin)) {
            Text(stringResource(R.string.qr_code_zoom))
        }
    }
}

/** The order's status as the orders history names it (ongoing, paid, cancelled, expired, in error). */
@Composable
private fun statusText(order: Order): String = when (order.status) {
    OrderStatus.CANCELED -> stringResource(R.string.account_history_canceled_order_status)
    OrderStatus.FINISHED -> stringResource(R.string.account_history_paid_order_status)
    OrderStatus.EXPIRED -> stringResource(R.string.account_history_expired_order_status)
    OrderStatus.ERROR -> stringResource(R.string.account_history_error_order_status)
    else -> stringResource(R.string.account_history_ongoing_without_geofence_order_status)
}
