/*
 * Holds the state of a game token pack screen. It reads the pack from the saved navigation
 * arguments and keeps three boolean flags in mutable state flows, which it combines into one UI
 * state flow. It also exposes a one-shot event stream built from a channel. Both derived flows
 * start eagerly in viewModelScope, so they run from construction until the view model is cleared.
 */
package app.loyalty.game;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel;

import tracking.AnalyticsTracker;
import loyalty.tokens.TokenPurchaseUseCase;
import playerprofile2.PlayerProfileLookup;

public final class GameTokenPackViewModel extends ViewModel {
    public final StateFlow uiState;
    public final AnalyticsTracker gameRepository;
    public final PlayerProfileLookup resultMapper;
    public final TokenPurchaseUseCase sessionTracker;
    public final GameTokenPackUiModel gameTokenPack;
    public final Channel spinRequests;
    public final SharedFlow spinResult;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow spinningState;
    public final MutableStateFlow revealedState;

    public GameTokenPackViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenPurchaseUseCase tokenPurchaseUseCase, PlayerProfileLookup playerProfileLookup) {
        this.gameRepository = analyticsTracker;
        this.sessionTracker = tokenPurchaseUseCase;
        this.resultMapper = playerProfileLookup;

        // Falls back to an empty token pack when no argument was passed.
        Object i = savedStateHandle.get("gameTokenPack");
        if (i == null) {
            i = new GameTokenPackUiModel("", 0, 0, false);
        }

        // The cast throws if the saved argument exists but is of another type.
        this.gameTokenPack = (GameTokenPackUiModel) i;
        this.spinRequests = EventChannelFactory.create(0, 7, null);
        // Shared within viewModelScope, which is cancelled when the view model is cleared.
        // flow.FlowUtils is kotlinx's FlowKt under another name; its two-argument shareIn starts at once and replays
        // nothing (inferred: the events are one-off).
        this.spinResult = FlowKt.shareIn(FlowKt.receiveAsFlow(spinRequests), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0);
        this.loadingState = StateFlowKt.MutableStateFlow(false);
        this.spinningState = StateFlowKt.MutableStateFlow(false);
        this.revealedState = StateFlowKt.MutableStateFlow(false);
        // Each change to any of the three flags, all starting false, reruns
        // GameTokenPackStateLambda with the latest values of all three.
        Flow response = FlowKt.combine(this.loadingState,
                this.spinningState,
                this.revealedState, new GameTokenPackStateLambda(this, null));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        GameTokenPackRequest request = new GameTokenPackRequest(this.gameTokenPack, false);
        // Until the combined flow emits, readers of uiState get a GameTokenPackRequest built from
        // the pack with false.
        this.uiState = FlowKt.stateIn(response, viewModelScope, SharingStarted.Companion.getEagerly(), request);
    }
}
