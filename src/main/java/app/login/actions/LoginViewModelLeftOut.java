// Left out of the build (build/left-out.txt): the first commit's lines that the built LoginViewModel.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoginViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 16510dc7,
// fbaeedc4, 41c1fe35.
package app.login.actions;
import app.analytics.AnalyticsTracker;
import app.receipts.ReceiptFormatter;
public final class LoginViewModel extends ErrorHandlingViewModel {
    public LoginViewModel(SavedStateHandle savedStateHandle, TokenManager tokenManager, WalletLocalSource walletLocalSource, TokenHasher tokenHasher, AnalyticsTracker analyticsTracker, ReceiptFormatter receiptFormatter) {
        super(savedStateHandle, EmptyUiState.EMPTY, 4);
        launch(new ApiTaskLambda(this, null));
    }
}
