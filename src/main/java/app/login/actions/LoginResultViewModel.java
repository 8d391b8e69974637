/*
 * Prepares the handling of a login result: the constructor reads the authorization code from the
 * saved state, builds a Boolean channel with resultFlow as its receiving side, then starts a
 * CoroutineListing task in the view model scope and passes it this view model. Each value sent
 * into resultChannel is received once, by one collector of resultFlow.
 */
package app.login.actions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tracking.AnalyticsTracker;
import app.consent.ConsentStore;
import app.flow.TokenManager;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import logging.Logger;
import app.tasks.CoroutineListing;
import app.ui2.EventChannelFactory;

import coroutines.CoroutineLauncher;

public final class LoginResultViewModel extends ViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final TokenManager tokenManager;
    public final ConsentStore consentStore;
    public final String authorizationCode;
    public final Channel<Boolean> resultChannel;
    public final Flow<Boolean> resultFlow;

    public LoginResultViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenManager tokenManager, ConsentStore consentStore) {
        this.analyticsTracker = analyticsTracker;
        this.tokenManager = tokenManager;
        this.consentStore = consentStore;
        String str = (String) savedStateHandle.get("authorizationCode");
        // A missing code becomes the empty string, so authorizationCode is never null.
        this.authorizationCode = str == null ? "" : str;
        Channel<Boolean> channel = EventChannelFactory.create(0, 7, null);
        this.resultChannel = channel;
        this.resultFlow = FlowKt.receiveAsFlow(channel);
        Logger.INSTANCE.d("Start login result process");
        // Started last, after every field is assigned, because the task is handed this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineListing(this, null, 8), 3);
    }
}
