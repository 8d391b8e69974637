/*
 * View model holding a booking use case, a date selector and an analytics tracker, plus an
 * isSyncing flag that starts false.
 */
package app.sync;

import tracking.AnalyticsTracker;

import animation.booking.AnimationBookingUseCase;
import animation.booking.DateSelector;
import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class SyncViewModel extends ErrorHandlingViewModel {
    public final AnimationBookingUseCase api;
    public final DateSelector store;
    public final AnalyticsTracker tracker;
    public boolean isSyncing;

    public SyncViewModel(AnimationBookingUseCase api, DateSelector store, AnalyticsTracker tracker) {
        super(null, null, 7);
        this.api = api;
        this.store = store;
        this.tracker = tracker;
    }

    @Override
    public final Object onError(Exception error, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
