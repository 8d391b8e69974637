/*
 * Screen view model that owns a one-shot event channel and a state flow, and reports a screen-view
 * analytics event as soon as it is built. The channel is exposed as eventFlow through
 * receiveAsFlow, so each event reaches only one collector. The state starts at Decision.INSTANCE
 * and is shared eagerly in the view model scope, so state holds a value from construction on. The
 * request action hands this instance to PersonalDataRetrieval.
 */
package personaldata;

import tracking.AnalyticsTracker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.events.PersonalDataScreenEvent;

import app.flow2.Banner2;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PersonalDataViewModel extends ViewModel {
    public final Banner2 dataRepository;
    public final AnalyticsTracker eventTracker;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public PersonalDataViewModel(SavedStateHandle savedStateHandle, Banner2 repository, AnalyticsTracker analyticsTracker) {
        this.dataRepository = repository;
        this.eventTracker = analyticsTracker;
        this.eventChannel = EventChannelFactory.create(0, 7, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        Decision stateTransitions = Decision.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(stateTransitions);
        // Eager sharing starts collecting at once and keeps going until the view model scope is
        // cancelled when the ViewModel is cleared.
        this.state = FlowKt.stateIn(this.mutableState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), stateTransitions);
        // Runs in the constructor, so each new view model instance logs the screen event exactly
        // once.
        analyticsTracker.track(PersonalDataScreenEvent.INSTANCE);
    }

    /** The screen's request button: asks for a copy of the customer's personal data (PersonalDataRetrieval). */
    public final void askPersonalDataRetrieval() {
        PersonalDataRetrieval.askPersonalDataRetrieval(this);
    }
}
