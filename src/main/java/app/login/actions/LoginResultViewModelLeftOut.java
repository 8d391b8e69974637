// Left out of the build (build/left-out.txt): the first commit's lines that LoginResultViewModel.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginResultViewModel.java
// edited so that it compiles: its result channel and flow name the shrinker's copies of kotlinx.coroutines'
// Channel (cj0.j_2) and receiveAsFlow (app.flowutil.ChannelFlowWrapper, FlowUtils.asFlow), which the build reaches
// under the library's names. The commits that changed the file give the proof for each: 960aaef6, 60345975.
package app.login.actions;
import app.analytics.AnalyticsTracker;
import app.flowutil.ChannelFlowWrapper;
import app.flowutil.FlowUtils;
import app.logging.Logger3;
public final class LoginResultViewModel extends ViewModel {
    public final cj0.j_2 resultChannel;
    public final ChannelFlowWrapper resultFlow;
    public LoginResultViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenManager tokenManager, ConsentStore consentStore) {
        cj0.j_2 channel = EventChannelFactory.create(0, 7, null);
        this.resultFlow = FlowUtils.asFlow(channel);
        Logger3.DEFAULT.logMessage("Start login result process");
    }
}
