package app.login.actions;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tracking.AnalyticsTracker;
import app.analytics2.WalletLocalSource;
import app.concurrency.ErrorHandlingViewModel;
import app.coroutines.ApiTaskLambda;
import app.events3.EmptyUiState;
import app.events3.UiState;
import app.flow.TokenHasher;
import app.flow.TokenManager;
import receipt.ReceiptFormatter;

public final class LoginViewModel extends ErrorHandlingViewModel {
    public final TokenManager tokenStore;
    public final WalletLocalSource profileRepository;
    public final TokenHasher tokenHasher;
    public final AnalyticsTracker analyticsTracker;
    public final ReceiptFormatter receiptFormatter;

    public LoginViewModel(SavedStateHandle savedStateHandle, TokenManager tokenManager, WalletLocalSource walletLocalSource, TokenHasher tokenHasher, AnalyticsTracker analyticsTracker, ReceiptFormatter receiptFormatter) {
        super(savedStateHandle, EmptyUiState.INSTANCE);
        this.tokenStore = tokenManager;
        this.profileRepository = walletLocalSource;
        this.tokenHasher = tokenHasher;
        this.analyticsTracker = analyticsTracker;
        this.receiptFormatter = receiptFormatter;
        // Launched only after every field is set, since the started task receives this view model.
        // ApiTaskLambda is a suspend (Any?) -> Any? lambda; launch takes it as the scope block (kind 27 ignores its argument).
        launch((Function2) new ApiTaskLambda(this, null));
    }

    @Override
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
