/*
 * ErrorHandlingViewModel whose onError returns Boolean.FALSE at once for every exception, without
 * looking at it or at the UI state and without suspending.
 */
package navigation;

import app.concurrency.ErrorHandlingViewModel;

import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class FailureSuppressor extends ErrorHandlingViewModel {
    public FailureSuppressor() {
        super(null, null, 7);
    }

    @Override
    public final Object onError(Exception exception, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
