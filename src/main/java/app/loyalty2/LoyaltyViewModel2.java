package app.loyalty2;

import tracking.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.concurrency.ErrorHandlingViewModel;
import app.coroutine.state.StateSyncSuspendLambda;
import app.events3.UiState;
import app.loyalty.ComponentPair;
import app.loyalty.ServiceBundle;

import kotlin.coroutines.Continuation;

/**
 * Wallet view model. It starts in WalletState(false, true) and begins state syncing as soon as it
 * is constructed.
 */
public final class LoyaltyViewModel2 extends ErrorHandlingViewModel {
    public final ServiceBundle loyaltyProvider;
    public final ComponentPair membershipProvider;
    public final AnalyticsTracker userRepository;

    public LoyaltyViewModel2(SavedStateHandle savedStateHandle, ServiceBundle loyaltyProvider, ComponentPair membershipProvider, AnalyticsTracker userRepository) {
        super(savedStateHandle, new WalletState(false, true));
        this.loyaltyProvider = loyaltyProvider;
        this.membershipProvider = membershipProvider;
        this.userRepository = userRepository;
        
        StateSyncSuspendLambda stateSyncTask = new StateSyncSuspendLambda(this, null, 6);
        // Launched in the constructor, so syncing runs for every instance without a separate start
        // call.
        this.launch(stateSyncTask);
    }

    /**
     * Each call launches a new wallet load with false; the code here does not cancel or merge
     * earlier loads.
     */
    public static void reload(LoyaltyViewModel2 viewModel) {
        LoadWalletLambda loadWalletTask = new LoadWalletLambda(viewModel, false, null);
        viewModel.launch(loadWalletTask);
    }

    /**
     * Loads the member's wallet pass (LoyaltyFragment calls it with true on an add_to_wallet deep link).
     * Written: no member held this work; its body is reload's with the caller's
     * flag. The compiled function references name the same member savePass(Z)V.
     */
    public final void loadWallet(boolean forceRefresh) {
        this.launch(new LoadWalletLambda(this, forceRefresh, null));
    }

    /**
     * Always returns false, whatever the exception or state.
     */
    @Override
    public final Object onError(Exception exception, UiState state, Continuation continuation) {
        Boolean falseValue = Boolean.FALSE;
        return falseValue;
    }
}
