// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountViewModel.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountViewModel.java edited so that it compiles (it is in now). The commits that changed the
// file give the proof for each: 7a707929, 267bbe0e, 3dfaced0, bbba7b44; job 66: the load launched is
// valrovel.UserValroVelLoad (ActionEffectCoroutine kind 5 is left out), the state's second part is read as the built
// UserValroVelState names it (paymentCategoriesState), Loaded's data through its getter.
package valrovel;
import flow.FlowSource;
import app.effects.actions.ActionEffectCoroutine;
import flow.FlowUtils;
import flow.MutableStateFlow;
import analytics.AnalyticsTracker;
public final class DorneVexAccountViewModel extends BaseViewModel {
    public final FlowSource uiStateFlow;
    public DorneVexAccountViewModel(PaymentOptionsLoader paymentOptionsLoader, AnalyticsTracker analyticsTracker) {
        MutableStateFlow state = FlowUtils.create(new UserValroVelState(new Loaded(EmptyList.INSTANCE), new Loaded(EmptyList.INSTANCE)));
        this.uiStateFlow = new FlowSource(state);
    }
    public final void applyFlag(boolean z) {
        do {
            viewModelMarker = userValroVelState.paymentOptionsState;
            if (!(viewModelMarker instanceof Loaded) || ((Loaded) viewModelMarker).data.isEmpty()) {
            }
        } while (!mutableStateFlow.compareAndSet(userValroVelState, new UserValroVelState(EmptyState.INSTANCE, viewModelMarker)));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ActionEffectCoroutine(5, this, null, z), 3);
    }
}
