/*
 * Error handler for the dishes feature that keeps an analytics tracker and answers every error
 * with false.
 */
package app.dishes;

import kotlin.coroutines.Continuation;

import app.events3.UiState;
import app.concurrency.ErrorHandlingViewModel;
import tracking.AnalyticsTracker;

public final class DishesRetryPolicy extends ErrorHandlingViewModel {
    public final AnalyticsTracker repository;

    public DishesRetryPolicy(AnalyticsTracker analyticsTracker) {
        super(null, null, 7);
        this.repository = analyticsTracker;
    }

    @Override
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        // Returns FALSE for every exception and state, without suspending or using the tracker.
        return Boolean.FALSE;
    }
}
