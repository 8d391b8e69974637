/*
 * View model that keeps an analytics tracker, a string-rule holder and a session cleaner, and
 * builds its base with a new UiState. Its onError returns FALSE at once without suspending,
 * whatever the exception or state.
 */
package app.register.thanks;

import app.analytics2.SessionCleaner;
import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;
import tracking.AnalyticsTracker;
import app.validation.StringRuleHolder;

import kotlin.coroutines.Continuation;

public final class ErrorHandlingRequest extends ErrorHandlingViewModel {
    public final AnalyticsTracker registrationRepository;
    public final StringRuleHolder tracker;
    public final SessionCleaner dispatcher;

    public ErrorHandlingRequest(AnalyticsTracker registrationRepository, StringRuleHolder tracker, SessionCleaner dispatcher) {
        super(null, new UiState(), 5);
        this.registrationRepository = registrationRepository;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object onError(Exception cause, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
