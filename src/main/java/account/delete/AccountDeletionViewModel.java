/*
 * ViewModel that holds the analytics tracker and an ActionInfo, exposes a read-only state stream
 * and a one-way event stream. The state starts as not loading with confirmation allowed.
 */
package account.delete;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.analytics2.ActionInfo;
import app.ui2.EventChannelFactory;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import tracking.AnalyticsTracker;

public final class AccountDeletionViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final Channel eventChannel = EventChannelFactory.create(0, 7, null);
    /**
     * receiveAsFlow hands each element sent to the channel to one collector only, so an event is
     * consumed once rather than broadcast.
     */
    public final Flow events = FlowKt.receiveAsFlow(this.eventChannel);
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final ActionInfo dependency;

    public AccountDeletionViewModel(ActionInfo dependency, AnalyticsTracker analytics) {
        this.dependency = dependency;
        this.analytics = analytics;
        // Initial state: isLoading false and isConfirmButtonEnabled true, following the
        // constructor's argument order.
        this.stateFlow = StateFlowKt.MutableStateFlow(new AccountDeletionState(false, true));
        // Read-only view of stateFlow for observers; only this class can write new states.
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }
}
