package app.home.actions;

import app.concurrency.ErrorHandlingViewModel;

import app.cart.LogoutCleaner;

import app.events3.EmptyUiState;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class ExceptionSuppressingHandler extends ErrorHandlingViewModel {
    public final LogoutCleaner source;

    public ExceptionSuppressingHandler(LogoutCleaner logoutCleaner) {
        // Both base arguments at their defaults (the compiled default mask 7): no saved state, empty state.
        super(null, EmptyUiState.INSTANCE);
        this.source = logoutCleaner;
    }

    @Override
    public Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
