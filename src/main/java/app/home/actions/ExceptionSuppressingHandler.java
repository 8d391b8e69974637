package app.home.actions;

import app.concurrency.ErrorHandlingViewModel;

import app.cart.LogoutCleaner;

import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class ExceptionSuppressingHandler extends ErrorHandlingViewModel {
    public final LogoutCleaner source;

    public ExceptionSuppressingHandler(LogoutCleaner logoutCleaner) {
        super(null, null, 7);
        this.source = logoutCleaner;
    }

    @Override
    public Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
