// Left out of the build (build/left-out.txt): the first commit's lines that LoginResultViewModel.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginResultViewModel.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.login.actions;
import app.analytics.AnalyticsTracker;
import app.logging.Logger3;
public final class LoginResultViewModel extends ViewModel {
    public LoginResultViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenManager tokenManager, ConsentStore consentStore) {
        Logger3.DEFAULT.logMessage("Start login result process");
    }
}
