/*
 * Holds the news screen's state for one restaurant reference, read from the saved state. It sets
 * up a channel-backed command flow and a shared event flow. It then turns the newsStates pipeline
 * into a StateFlow that runs in the ViewModel's scope. That StateFlow starts from a NewsState with
 * an empty list and false.
 */
package app.news2;

import app.register.LazyServices;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.EventChannelFactory;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableSharedFlow;

import fr.rallelix.mcdplus.domain.news.NewsItem;

import java.util.Collections;

import tracking.AnalyticsTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RestaurantRefViewModel extends ViewModel {
    public final AnalyticsTracker dataSource;
    public final LazyServices settings;
    public final String restaurantRef;
    public final AtomicBoolean firstLoad;
    public final Channel commandChannel;
    public final Flow<NewsItem> commandFlow;
    public final MutableSharedFlow<Object> sharedEvents;
    public final StateFlow<NewsState> uiState;

    public RestaurantRefViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, LazyServices settingsProvider) {
        this.dataSource = analyticsTracker;
        this.settings = settingsProvider;
        // SavedStateHandle.get returns null for an absent key, so restaurantRef is null when
        // "restaurantRef" was not passed.
        this.restaurantRef = (String) savedStateHandle.get("restaurantRef");
        // Starts true; an AtomicBoolean lets one check-and-clear succeed even across threads.
        this.firstLoad = new AtomicBoolean(true);
        this.commandChannel = EventChannelFactory.create(0, 7, null);
        // receiveAsFlow hands each channel element to only one collector, so a command is consumed
        // once, not broadcast.
        this.commandFlow = FlowKt.receiveAsFlow(this.commandChannel);
        // Replay 0 means new subscribers see no past events; one extra buffer slot holds a single
        // pending event, and a further emit suspends until a subscriber takes it.
        this.sharedEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // The pipeline reads sharedEvents and restaurantRef while the constructor is still running, so those fields
        // must already be set (NewsStates.kt: its R8 pieces exist nowhere, see RestaurantRefViewModelLeftOut.java).
        Flow<NewsState> uiStateSource = NewsStatesKt.newsStates(this);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        NewsState newsState = new NewsState(Collections.emptyList(), false);
        // Eagerly starts collecting at once and keeps running until viewModelScope is cancelled;
        // uiState holds newsState until the pipeline's first emission.
        this.uiState = FlowKt.stateIn(uiStateSource, viewModelScope, SharingStarted.Companion.getEagerly(), newsState);
    }
}
