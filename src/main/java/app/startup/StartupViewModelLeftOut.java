// Left out of the build (build/left-out.txt): the first commit's lines that StartupViewModel.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of StartupViewModel.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a38e8270, 960aaef6, 60345975, bbba7b44.
package app.startup;
import app.analytics.AnalyticsTracker;
import coroutines.Job;
import app.logging.Logger3;
import app.customer.CustomerStore;
public final class StartupViewModel extends ErrorHandlingViewModel {
    public final Object onError(Exception e, UiState uiState, Continuation continuation) {
        Logger3.logger.error(e);
    }
    public final void lookForNewVersion(boolean newVersionAlreadyKnown) {
        Logger3.logger.log("lookForNewVersion refresh: " + newVersionAlreadyKnown);
    }
}
