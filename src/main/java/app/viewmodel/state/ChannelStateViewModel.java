/*
 * Holds a state flow that starts at AncvErrorCode with BannerData.UNDETERMINED, exposed read-only
 * as state, and a channel of one-shot actions exposed as actionFlow. Writers update _state and
 * send to _actionFlow, while observers read state and collect actionFlow.
 */
package app.viewmodel.state;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;

import app.permission.datastore.BannerData;

import cj0.j_2;

import dj0.d_2;
import dj0.v1_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

final public class ChannelStateViewModel extends ViewModel {
    /**
     * Field initializers run before the constructor body, so _state already exists when
     * asStateFlow wraps it.
     */
    public final v1_2 _state = StateFlowKt.MutableStateFlow(new AncvErrorCode(BannerData.UNDETERMINED));
    public final StateFlow state;
    public final j_2 _actionFlow;
    public final d_2 actionFlow;

    public ChannelStateViewModel() {
        state = FlowKt.asStateFlow(_state);
        _actionFlow = EventChannelFactory.create(0, 7, null);
        actionFlow = FlowKt.receiveAsFlow(_actionFlow);
    }
}
