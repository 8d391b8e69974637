package app.loyalty2;

import tracking.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.concurrency.ErrorHandlingViewModel;
import app.coroutine.state.StateSyncSuspendLambda;
import app.events3.UiState;
import app.loyalty.ComponentPair;
import app.loyalty.ServiceBundle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
     * The card's barcode, once {@link #generateQrBarCode} has drawn it (null before): LoyaltyBarCodeFragment shows
     * it in its barcode view. Written with the member below (see there).
     */
    public final MutableStateFlow<CardBarcode> barcode = StateFlowKt.MutableStateFlow(null);

    /**
     * The screen tracker, under the name LoyaltyBarCodeFragment reads it by (its screen view, LoyaltyCardScreen).
     */
    public final AnalyticsTracker getScreenTracking() {
        return userRepository;
    }

    /**
     * Draws the card's barcode for [code] with [label] under it (LoyaltyBarCodeFragment passes the card's reference
     * and that reference split in two halves). Written: the first commit calls it and holds it nowhere; what it
     * draws is inferred from the pieces of the barcode screen the first commit holds (app.ui.barcode.FidelityBarcode's
     * card: the barcode image with the reference under it) and from the one barcode writer the app carries (Code 128).
     */
    public final void generateQrBarCode(String code, String label) {
        barcode.setValue(CardBarcode.Companion.of(code, label));
    }

    /**
     * Adds the member's card to the phone's wallet: the wallet pass load that loadWallet starts (its pass goes to the
     * wallet through the screen's activity effect). Written: the barcode screen's wallet button calls it and the
     * first commit holds it nowhere; its one caller passes null and nothing shows what the argument carries, so it is
     * not read. The load is not forced: the forced load is the hub's add_to_wallet deep link's.
     */
    public final void addToWallet(Object unused) {
        loadWallet(false);
    }

    /**
     * Always returns false, whatever the exception or state.
     */
    @Override
    public final Object onError(Exception exception, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
