/*
 * A view model that starts from DefaultState with no saved state handle. It keeps a
 * CartChoiceResolver and an AnalyticsTracker, and its onError answers Boolean.FALSE for every
 * exception and state.
 */
package app.loyalty2;

import tracking.AnalyticsTracker;

import app.choice2.CartChoiceResolver;
import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class LoyaltyErrorHandler extends ErrorHandlingViewModel {
    public final CartChoiceResolver tracker;
    public final AnalyticsTracker repository;

    public LoyaltyErrorHandler(CartChoiceResolver tracker, AnalyticsTracker repository) {
        // The null goes where LoyaltyViewModel2 passes its SavedStateHandle.
        super(null, DefaultState.INSTANCE);
        this.tracker = tracker;
        this.repository = repository;
    }

    @Override
    public final Object onError(Exception exception, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
