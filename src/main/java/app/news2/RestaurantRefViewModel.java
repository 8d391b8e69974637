package app.news2;

import app.coroutines.SettingsProvider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import animation.booking.screen.StateSyncLambda;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.p_2;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.EventChannelFactory;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import flow.CartSource;
import flow.CombinedFlow;
import flow.FlowUtils;

import flowinternal.TransformedFlow;

import store.response.BufferConfig;

import tracking.AnalyticsTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RestaurantRefViewModel extends ViewModel {
    public final AnalyticsTracker dataSource;
    public final SettingsProvider settings;
    public final String restaurantRef;
    public final AtomicBoolean firstLoad;
    public final Channel commandChannel;
    public final Flow commandFlow;
    public final CartSource sharedEvents;
    public final StateFlow uiState;

    public RestaurantRefViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, SettingsProvider settingsProvider) {
        this.dataSource = analyticsTracker;
        this.settings = settingsProvider;
        // Null when the "restaurantRef" key is absent from the saved state.
        this.restaurantRef = (String) savedStateHandle.get("restaurantRef");
        this.firstLoad = new AtomicBoolean(true);
        this.commandChannel = EventChannelFactory.create(0, 7, null);
        // Wraps commandChannel, so the channel must be created on the line above first.
        this.commandFlow = FlowKt.receiveAsFlow(this.commandChannel);
        this.sharedEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        BufferConfig bufferConfig = new BufferConfig(2, 2, null);
        int i = 21;
        // Reads sharedEvents, so that field has to be assigned before this line.
        CombinedFlow combinedFlow = new CombinedFlow(this.sharedEvents, bufferConfig);
        StateSyncLambda stateSyncLambda = new StateSyncLambda(null, this, 5);
        // The pipeline receives this while the constructor is still running, so fields it reads
        // must already be set.
        TransformedFlow stateFlow = FlowUtils.transform(new p_2(combinedFlow, this, i), stateSyncLambda);
        p_2 uiStateSource = new p_2(stateFlow, this, 22);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        NewsState newsState = new NewsState(false, 3);
        // Collected in viewModelScope, which is cancelled when the ViewModel is cleared. newsState
        // is passed as the starting state.
        this.uiState = FlowKt.stateIn(uiStateSource, viewModelScope, SharingStarted.Companion.getEagerly(), newsState);
    }
}
