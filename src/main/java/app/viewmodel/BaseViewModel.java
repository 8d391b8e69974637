/*
 * Base view model holding an analytics tracker and an event channel, with a state flow built from
 * that channel once during construction.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import tracking.AnalyticsTracker;
import kotlinx.coroutines.channels.Channel;
import app.events.UiEvent;
import app.flows.ChannelFlowWrapper;
import app.flows.FlowUtils;
import app.ui2.EventChannelFactory;

public abstract class BaseViewModel
extends ViewModel {
    public final AnalyticsTracker effects;
    public final Channel channel = EventChannelFactory.create(0, 7, null);
    public final ChannelFlowWrapper stateFlow;

    public BaseViewModel(AnalyticsTracker analyticsTracker) {
        this.effects = analyticsTracker;
        // The channel field initializer runs before this constructor body, so the channel already
        // exists here.
        this.stateFlow = FlowUtils.toStateFlow(this.channel);
    }

    public abstract void applyFlag(boolean enabled);

    public final void setFlagAndEmit(boolean bl) {
        // The subclass applies the flag before the default UI event is tracked.
        this.applyFlag(bl);
        this.effects.track(UiEvent.DEFAULT);
    }
}
