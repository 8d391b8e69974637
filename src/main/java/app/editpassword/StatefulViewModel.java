/*
 * ViewModel exposing one-shot events and a boolean state. Events travel through a Channel built by
 * EventChannelFactory and are read via receiveAsFlow, so each event goes to only one collector.
 * The boolean starts false in a MutableStateFlow that state shares through stateIn in the
 * view-model scope.
 */
package app.editpassword;

import app.validation.RuleWithSourceHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import tracking.AnalyticsTracker;

public final class StatefulViewModel extends ViewModel {
    public final RuleWithSourceHolder repository;
    public final Channel events;
    public final Flow eventFlow;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final AnalyticsTracker preferences;

    public StatefulViewModel(RuleWithSourceHolder rulesSourceHolder, AnalyticsTracker preferences) {
        this.repository = rulesSourceHolder;
        this.preferences = preferences;
        Channel rulesEventChannel = EventChannelFactory.create(0, 7, null);
        this.events = rulesEventChannel;
        this.eventFlow = FlowKt.receiveAsFlow(rulesEventChannel);
        Boolean initialValue = Boolean.FALSE;
        this.stateFlow = StateFlowKt.MutableStateFlow(initialValue);
        // The eager start makes state collect the flow as soon as the view model is built, not
        // when a screen first subscribes, and it reads false until then.
        this.state = FlowKt.stateIn(stateFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), initialValue);
    }
}
