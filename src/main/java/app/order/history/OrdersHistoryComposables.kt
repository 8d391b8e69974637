/*
 * Compose UI for the order history screen. OrdersScreen builds a scaffold with a toolbar. When the
 * state's view state is an OrdersHistoryViewState, it hands that state to OrdersList, which lays
 * out ongoing orders and then previous ones in a single lazy column. Each row is drawn by
 * OrderItem, with an icon from DalleBexIcon and a status line whose content differs between
 * ongoing and previous orders. A click on any row goes to the handler's onOrderClicked with the
 * clicked item.
 */
package app.order.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import common.bottomContentPadding
import common.formatCurrency
import components.ListDivider
import components.ScreenToolbar
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.order.recap.OrderRecapText
import app.coroutine.OrderHistoryItem
import app.theme.SizeTokens
import app.theme.McDoSpacing
import androidx.compose.ui.unit.dp
import app.selection.DimensionSpacer
import app.ui3.DalleBexUtils
import app.events3.UiState
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Draws one history row: the icon, the order number with its security key, the date and restaurant
 * name, then a secondary-colored status line, followed by a divider.
 */
@Composable
fun OrderItem(
  item: OrderHistoryItem,
  isOngoing: Boolean,
  orderRecapText: OrderRecapText,
  onClick: (OrderHistoryItem) -> Unit,
) {
  // The click modifier sits on the outer column, so the divider under the row is part of the
  // tappable area too.
  Column(modifier = Modifier.clickable { onClick(item) }) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = SizeTokens.BUTTON_HEIGHT_SMALL.dp)
        .padding(
          horizontal = dimensionResource(R.dimen.normal),
          vertical = dimensionResource(R.dimen.xxsmall),
        ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val order = item.order
      DalleBexIcon(order)
      DimensionSpacer(R.dimen.xxsmall)
      Column {
        // A null order number or security key is passed as an empty string, so the line is still
        // shown.
        Text(
          text = stringResource(
            R.string.order_recap_number,
            order.orderNumber ?: "",
            order.securityKey ?: "",
          ),
          style = MaterialTheme.typography.subtitle1,
        )
        // Uses the localized short date style, so the text depends on the device locale; a missing
        // ordered date gives an empty string.
        val orderedDate =
          order.orderedDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)) ?: ""
        Text(
          text = stringResource(R.string.orders_history_item_detail, orderedDate, item.restaurant.name),
          style = MaterialTheme.typography.body1,
        )
        DimensionSpacer(R.dimen.small)
        // Ongoing orders take the first match of a delivery status from the delivery info, a
        // pending-geofencing message, or a generic ongoing message.
        val statusText = if (isOngoing) {
          if (order.deliveryInfo?.status != null) {
            orderRecapText.deliveryStatusText(order.deliveryInfo?.status)
          } else if (order.geofencingStatus is GeofencingInjectionStatus.Pending) {
            stringResource(R.string.account_history_ongoing_geofence_order_status)
          } else {
            stringResource(R.string.account_history_ongoing_without_geofence_order_status)
          }
        } else {
          // Previous orders combine a pluralised product count, the formatted amount and a status
          // label; for example, 2 products on a canceled order give the plural form for 2, the
          // amount, and the canceled label.
          val productsText = pluralStringResource(
            R.plurals.all_products,
            order.totalProductsNumber,
            order.totalProductsNumber,
          )
          // Delivery orders show the total including the delivery fee
          val amount = when (order.dalleBex) {
            DalleBex.DELIVERY -> order.totalAmountWithDelivery
            else -> order.itemsAmount
          }
          // A null amount is formatted as 0.0 rather than hidden.
          val amountText = formatCurrency(amount ?: 0.0)
          // Paid and finished share one label; any status not listed here leaves the label empty.
          val statusLabel = when (order.status) {
            OrderStatus.CANCELED -> stringResource(R.string.account_history_canceled_order_status)
            OrderStatus.PAID, OrderStatus.FINISHED ->
              stringResource(R.string.account_history_paid_order_status)
            OrderStatus.EXPIRED -> stringResource(R.string.account_history_expired_order_status)
            OrderStatus.ERROR -> stringResource(R.string.account_history_error_order_status)
            else -> ""
          }
          stringResource(R.string.orders_history_item_status, productsText, amountText, statusLabel)
        }
        Text(
          text = statusText,
          color = colorResource(R.color.text_color_secondary),
          style = MaterialTheme.typography.body2,
        )
      }
    }
    ListDivider()
  }
}

/**
 * Picks the row icon from order.dalleBex, falling back to the desk icon for every unlisted value,
 * and takes the content description from DalleBexUtils.
 */
@Composable
fun DalleBexIcon(order: Order) {
  Image(
    painter = painterResource(
      when (order.dalleBex) {
        DalleBex.SAT -> R.drawable.ic_sat
        DalleBex.DELIVERY -> R.drawable.ic_facility_mcdelivery
        DalleBex.CLICK_AND_COLLECT -> R.drawable.ic_facility_takeaway
        else -> R.drawable.ic_facility_desk
      }
    ),
    contentDescription = stringResource(DalleBexUtils.descriptionRes(order.dalleBex)),
    modifier = Modifier.size(McDoSpacing.current.iconSize),
  )
}

/**
 * Ongoing items come before previous items in the same lazy column, with bottom content padding
 * after the last row.
 */
@Composable
fun OrdersList(
  state: OrdersHistoryViewState,
  ordersHistoryViewModel: OrdersHistoryErrorHandler,
  orderRecapStringer: OrderRecapText,
  modifier: Modifier,
  listState: LazyListState,
) {
  LazyColumn(
    modifier = modifier.fillMaxSize(),
    state = listState,
    contentPadding = PaddingValues(bottom = bottomContentPadding()),
  ) {
    items(state.onGoingOrders) { item ->
      OrderItem(item, true, orderRecapStringer) { ordersHistoryViewModel.onOrderClicked(it) }
    }
    items(state.previousOrders) { item ->
      OrderItem(item, false, orderRecapStringer) { ordersHistoryViewModel.onOrderClicked(it) }
    }
  }
}

/**
 * Remembers one list state and passes it both to the toolbar and to the list.
 */
@Composable
fun OrdersScreen(
  state: UiState,
  ordersHistoryViewModel: OrdersHistoryErrorHandler,
  orderRecapStringer: OrderRecapText,
  onBack: () -> Unit,
) {
  val listState = rememberLazyListState()
  Scaffold(
    modifier = Modifier.statusBarsPadding().fillMaxSize(),
    topBar = { MyOrdersTopBar(listState, onBack) },
  ) { paddingValues ->
    val viewState = state.viewState
    // Any other view state leaves the scaffold body empty, while the top bar still shows.
    if (viewState is OrdersHistoryViewState) {
      OrdersList(
        viewState,
        ordersHistoryViewModel,
        orderRecapStringer,
        Modifier.padding(paddingValues),
        listState,
      )
    }
  }
}

/**
 * Toolbar titled with the my-orders string, given the list's scroll state and the back callback.
 */
@Composable
fun MyOrdersTopBar(listState: ScrollableState, onBack: () -> Unit) {
  ScreenToolbar(stringResource(R.string.account_my_orders), listState, onBack = onBack)
}

/**
 * Heading text for a string resource id, in the h3 style with large horizontal and normal vertical
 * padding.
 */
@Composable
fun SectionTitle(id: Int) {
  Text(
    text = stringResource(id),
    modifier = Modifier.padding(
      horizontal = dimensionResource(R.dimen.large),
      vertical = dimensionResource(R.dimen.normal),
    ),
    style = MaterialTheme.typography.h3,
  )
}
