package app.order.history;

import app.analytics2.RestaurantSelector;

import app.concurrency.ErrorHandlingViewModel;

import app.events3.UiState;

import app.coroutine.OrderCacheRepository;

import app.coroutine.OrderHistoryItem;

import alert.ErrorAlertState;

import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryExceptions;

import kotlin.coroutines.Continuation;

import tracking.AnalyticsTracker;

/**
 * Turns loading failures on the orders history screen into an error alert.
 */
public final class OrdersHistoryErrorHandler extends ErrorHandlingViewModel {
    public final AnalyticsTracker repository;
    public final OrderCacheRepository navigator;
    public final RestaurantSelector analytics;
    /** The screen's actions, as its fragment dispatches them (OrdersHistoryActions). */
    public final OrdersHistoryActions actions = new OrdersHistoryActions(this);

    public OrdersHistoryErrorHandler(AnalyticsTracker repository, OrderCacheRepository navigator, RestaurantSelector analytics) {
        super(null, OrdersHistoryRoute.INSTANCE, 5);
        this.repository = repository;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public final Object onError(Exception error, UiState state, Continuation continuation) {
        boolean handled;
        // Only LoadingException is handled. Any other error, including null, returns false and
        // sends no event.
        if (error instanceof OrdersHistoryExceptions.LoadingException) {
            sendEvent(new ErrorAlertState(null, actions, 3));
            handled = true;
        } else {
            handled = false;
        }
        // The result is boxed into a Boolean to fit the Object return type.
        return handled;
    }

    /**
     * A row of the list was clicked: the screen opens that order (OpenOrder, which the fragment takes to the
     * order recap). Written from the list's callback (selectOrderHistory in the lowered form of the list).
     */
    public final void onOrderClicked(OrderHistoryItem item) {
        sendEvent(new OpenOrder(item.getOrder().getRef()));
    }
}
