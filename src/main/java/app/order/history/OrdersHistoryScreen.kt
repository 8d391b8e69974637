package app.order.history

import androidx.compose.runtime.Composable
import app.events3.UiState
import app.order.recap.OrderRecapText

/*
 * The orders history's screen under the name and parameter names its fragment calls (OrdersHistoryScreen); the
 * file's composable of that work is OrdersScreen. A thin adapter.
 */

@Composable
fun OrdersHistoryScreen(
    state: UiState,
    repository: OrdersHistoryErrorHandler,
    orderRecapText: OrderRecapText,
    onBackClick: () -> Unit,
) = OrdersScreen(state, repository, orderRecapText, onBackClick)

/**
 * The view state a screen state holds: the orders history's states (OrdersHistoryViewState, OrdersHistoryRoute
 * while loading) are themselves the screen's UiState.
 */
val UiState.viewState: UiState get() = this
