// Left out of the build (build/left-out.txt): the first commit's lines that ConsentViewModel.java no longer holds
// (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of ConsentViewModel.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7a707929, 267bbe0e, bbba7b44.
package app.consent4;
import app.analytics.AnalyticsTracker;
import app.channels.EventChannel;
import app.coroutines2.MultiSuspendLambda;
import app.flow.ChannelFlowWrapper;
import app.flow.FlowSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.SharingStart;
public final class ConsentViewModel extends ViewModel {
    public final FlowSource uiState;
    public final ChannelFlowWrapper updates;
    public final EventChannel updateChannel;
    public ConsentViewModel(Resolver fetchConsent, Retrier updateConsent,
    AnalyticsTracker consentRepository) {
        this.consentUiStates = FlowUtils.mutableStateFlow(null);
        this.isMarketingConsented = FlowUtils.mutableStateFlow(falseValue);
        this.consentUpdating = FlowUtils.mutableStateFlow(falseValue);
        this.uiState = FlowUtils.stateIn(FlowUtils.combine(this.consentUiStates, this.consentUpdating,
            ViewModelKt.getViewModelScope(this), SharingStart.DEFAULT, ConsentLoading.INSTANCE);
        this.updates = FlowUtils.receiveAsFlow(this.updateChannel);
    }
    public final void resetAndLaunch() {
            new MultiSuspendLambda(this, null, 17), 3);
    }
}
