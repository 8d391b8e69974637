/*
 * Holds phone verification state: a state flow that starts as loading, a stream of one-shot events
 * and the typed input, plus three injected collaborators kept as fields.
 */
package app.phone;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;

import app.analytics2.RestaurantSelector;
import app.register.PhoneRules;
import registration.flow.RegistrationFlow;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.SnapshotStateKt;

public final class PhoneVerificationViewModel extends ViewModel {
    public final RestaurantSelector dataStore;
    public final PhoneRules analytics;
    public final RegistrationFlow navigator;
    public final MutableStateFlow phoneNumberState;
    public final StateFlow phoneNumberFlow;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableState inputState;
    public String phoneInput;

    public PhoneVerificationViewModel(RestaurantSelector dataStore, PhoneRules analytics, RegistrationFlow navigator) {
        this.dataStore = dataStore;
        this.analytics = analytics;
        this.navigator = navigator;
        this.phoneNumberState = StateFlowKt.MutableStateFlow(PhoneNumberLoading.INSTANCE);
        // Wraps phoneNumberState as a read-only StateFlow for observers; the initial value is
        // PhoneNumberLoading.
        this.phoneNumberFlow = FlowKt.asStateFlow(this.phoneNumberState);
        this.eventChannel = EventChannelFactory.create(0, 7, null);
        // receiveAsFlow delivers each event to just one collector, and an event is gone once
        // received.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // Compose state that starts empty; under the structural equality policy, writing an equal
        // value is not treated as a change.
        this.inputState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // A plain field, also empty at the start and separate from inputState, so writing one does
        // not update the other.
        this.phoneInput = "";
    }
}
