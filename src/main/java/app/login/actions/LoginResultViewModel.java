package app.login.actions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tracking.AnalyticsTracker;
import app.consent.ConsentStore;
import app.flow.TokenManager;
import app.flowutil.ChannelFlowWrapper;
import app.flowutil.FlowUtils;
import logging.Logger;
import app.tasks.CoroutineListing;
import app.ui2.EventChannelFactory;

import coroutines.CoroutineLauncher;

public final class LoginResultViewModel extends ViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final TokenManager tokenManager;
    public final ConsentStore consentStore;
    public final String authorizationCode;
    public final cj0.j_2 resultChannel;
    public final ChannelFlowWrapper resultFlow;

    public LoginResultViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenManager tokenManager, ConsentStore consentStore) {
        this.analyticsTracker = analyticsTracker;
        this.tokenManager = tokenManager;
        this.consentStore = consentStore;
        String str = (String) savedStateHandle.get("authorizationCode");
        // A missing authorizationCode argument becomes an empty string, so the field is never
        // null.
        this.authorizationCode = str == null ? "" : str;
        cj0.j_2 channel = EventChannelFactory.create(0, 7, null);
        this.resultChannel = channel;
        // Channel and flow are assigned before the launch below, so the started task never sees
        // them unset.
        this.resultFlow = FlowUtils.asFlow(channel);
        Logger.INSTANCE.d("Start login result process");
        // Started on viewModelScope, so it runs once per view model and is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineListing(this, null, 8), 3);
    }
}
