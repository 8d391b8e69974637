/*
 * A view model built on ErrorHandlingViewModel for the cart recap screen. It keeps a cart store, a
 * cart snapshot provider and an analytics tracker in public final fields for other code to read.
 */
package app.cart3;

import tracking.AnalyticsTracker;
import app.cart.CartSnapshotProvider;
import app.cart.CartStoreHolder;

import app.concurrency.ErrorHandlingViewModel;

import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class CartRecapErrorHandler extends ErrorHandlingViewModel {

    public final CartStoreHolder cartRepository;
    public final CartSnapshotProvider paymentRepository;
    public final AnalyticsTracker analytics;

    public CartRecapErrorHandler(
            final CartStoreHolder cartRepository,
            final CartSnapshotProvider paymentRepository,
            final AnalyticsTracker analytics
    ) {
        // The superclass receives two nulls and 7; ErrorHandlingViewModel decides what they mean.
        super(null, null, 7);
        this.cartRepository = cartRepository;
        this.paymentRepository = paymentRepository;
        this.analytics = analytics;
    }

    // Errors are never handled here.
    @Override
    public final Object onError(Exception error, UiState errorState, Continuation continuation) {
        // The answer is boxed as a Boolean because this is a suspend-style method that returns
        // Object through a Continuation. The continuation itself is not used.
        return Boolean.FALSE;
    }
}
