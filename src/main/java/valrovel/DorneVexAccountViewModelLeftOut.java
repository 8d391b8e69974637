// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountViewModel.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 7a707929, 267bbe0e, 3dfaced0, bbba7b44.
package valrovel;
import flow.FlowSource;
import flow.FlowUtils;
import flow.MutableStateFlow;
import analytics.AnalyticsTracker;
public final class DorneVexAccountViewModel extends BaseViewModel {
    public final FlowSource uiStateFlow;
    public DorneVexAccountViewModel(PaymentOptionsLoader paymentOptionsLoader, AnalyticsTracker analyticsTracker) {
        MutableStateFlow state = FlowUtils.create(new UserValroVelState(new Loaded(EmptyList.INSTANCE), new Loaded(EmptyList.INSTANCE)));
        this.uiStateFlow = new FlowSource(state);
    }
}
