/*
 * Exposes the account menu to the UI as a StateFlow of MoreMenuState, plus a stream of one-shot
 * events. The constructor starts the state with an empty list, then swaps in the built items,
 * reading the game center feature flag only once. The mutable flow is not kept, so the list never
 * changes for the life of this view model.
 */
package app.account.menu;

import app.base.BaseUiEvent;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import featureflags.FeatureFlagKey;
import featureflags.FeatureFlagRegistry;

public final class AccountMenuViewModel extends ViewModel {
    public final Channel<BaseUiEvent> events;
    public final Flow<BaseUiEvent> eventsFlow;
    public final StateFlow<MoreMenuState> uiState;

    public AccountMenuViewModel() {
        this.events = EventChannelFactory.create(0, 7, null);
        // receiveAsFlow shares the channel among collectors, so each event reaches only one
        // collector.
        this.eventsFlow = FlowKt.receiveAsFlow(this.events);
        final MoreMenuState defaultState = new MoreMenuState(EmptyList.INSTANCE);
        final MutableStateFlow state = StateFlowKt.MutableStateFlow(defaultState);
        this.uiState = FlowKt.asStateFlow(state);
        Object value;
        ArrayList items;
        // Rebuilds the item list until the new state replaces the one it was built from.
        do {
            value = state.getValue();
            final MoreMenuState currentState = (MoreMenuState)value;
            final AccountMenuItem[] array = new AccountMenuItem[2];
            // Null when the flag is off, and filterNotNullTo then drops it. A disabled flag leaves
            // only MY_ACCOUNT; an enabled flag gives game center first, then my account.
            array[0] = (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED) ? GameCenterAccessItem.GAME_CENTER_ACCESS : null);
            array[1] = MyAccountItem.MY_ACCOUNT;
            items = kotlin.collections.ArraysKt.filterNotNullTo(array, new ArrayList());
        }
        while (!state.compareAndSet(value, new MoreMenuState(items)));
    }
}
