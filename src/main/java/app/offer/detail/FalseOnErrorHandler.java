package app.offer.detail;

import tracking.AnalyticsTracker;
import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

/**
 * Error handler whose result for any failure is false.
 */
public final class FalseOnErrorHandler extends ErrorHandlingViewModel {
    public final AnalyticsTracker reporter;

    public FalseOnErrorHandler(AnalyticsTracker analyticsTracker) {
        super(null, null, 7);
        this.reporter = analyticsTracker;
    }

    /**
     * The tracker under the name the offer details dialog reads it by (OfferDetailsDialogFragment:
     * eventsViewModel.eventTracker): the same tracker as {@link #reporter}.
     */
    public final AnalyticsTracker getEventTracker() {
        return this.reporter;
    }

    @Override // app.concurrency.ErrorHandlingViewModel
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
