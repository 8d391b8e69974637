/*
 * Settings screen model built from a coroutine scope and delivery, analytics and pre-order
 * services. Its one-off events go through a channel exposed as the flow ready. Three state flows
 * hold loading, locality and error, and uiState combines them. The constructor sets up the flows
 * first, then starts a RestaurantFlowLambda coroutine in the scope, then builds uiState.
 */
package app.settings;

import app.catalog.detail.CombineFlowsLambda;
import kotlinx.coroutines.flow.StateFlow;

import app.compose.wrappers.RestaurantFlowLambda;

import app.analytics2.Analytics;

import app.delivery.DeliveryInteractor;

import app.order.preorder.PreOrderAccessor;

import app.ui2.EventChannelFactory;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel implements MediaBinding {
    public final CoroutineScope scope;
    public final Analytics analytics;
    public final DeliveryInteractor deliveryInteractor;
    public final PreOrderAccessor preOrderAccessor;
    public final MutableStateFlow error;
    public final MutableStateFlow loading;
    public final StateFlow ready;
    public final Channel modelFlow;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public SettingsViewModel(CoroutineScope coroutineScopeOwner, DeliveryInteractor deliveryInteractor, Analytics analytics, PreOrderAccessor preOrderAccessor) {
        this.scope = coroutineScopeOwner;
        this.deliveryInteractor = deliveryInteractor;
        this.analytics = analytics;
        this.preOrderAccessor = preOrderAccessor;
        Channel channel = EventChannelFactory.create(0, 7, null);
        this.modelFlow = channel;
        // receiveAsFlow hands each event to a single collector rather than to all of them.
        this.ready = FlowKt.receiveAsFlow(channel);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Starts from the locality that deliveryInteractor holds when the model is created.
        this.state = StateFlowKt.MutableStateFlow(deliveryInteractor.getLocality());
        this.error = StateFlowKt.MutableStateFlow(null);
        CoroutineLauncher.launch(coroutineScopeOwner, null, null, new RestaurantFlowLambda(this, null, 5), 3);
        // Each MutableStateFlow always holds a value, so combine can emit straight away. Eager
        // sharing starts collecting in the scope at once, with no subscriber needed. Until the
        // first combined value arrives, uiState holds null.
        this.uiState = FlowKt.stateIn(FlowKt.combine(this.loading, this.state, this.error, new CombineFlowsLambda(this, null, 4)), coroutineScopeOwner, SharingStarted.Companion.getEagerly(), null);
    }
}
