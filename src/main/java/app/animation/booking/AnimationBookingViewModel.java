/*
 * View model for booking history. It starts in the shared loading state and keeps the repository
 * and tracker it is given. Loading starts from the constructor, and every error goes to the
 * no-bookings path.
 */
package app.animation.booking;

import animation.booking.BookingRepository;
import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;
import tracking.AnalyticsTracker;

import kotlin.coroutines.Continuation;

public final class AnimationBookingViewModel extends ErrorHandlingViewModel {
    public final BookingRepository repository;
    public final AnalyticsTracker tracker;

    public AnimationBookingViewModel(BookingRepository bookingRepository, AnalyticsTracker analyticsTracker) {
        super(null, AnimationBookingLoading.instance, 5);
        this.repository = bookingRepository;
        this.tracker = analyticsTracker;
        // Runs last, after both fields are set, because the call receives this model and may read
        // them.
        AnimationBookingHistoryCalls.loadBookings(this);
    }

    @Override // app.concurrency.ErrorHandlingViewModel
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        // The exception and state are ignored; FALSE is handed back to the base class.
        AnimationBookingHistoryCalls.showNoBookings(this);
        return Boolean.FALSE;
    }
}
