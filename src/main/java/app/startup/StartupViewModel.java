/*
 * ViewModel for app startup. It begins in InitialStartupState and runs its work through the
 * execute method inherited from ErrorHandlingViewModel. Building it stores its collaborators and
 * at once queues an ImageRequest holding this view model. handleAction queues a
 * SwitchingSuspendLambda for each action. lookForNewVersion launches an UpdateCheckLambda
 * coroutine in the view-model scope, but only while ready is true. Errors reaching onError are
 * logged and answered with false.
 */
package app.startup;

import app.register.LazyServices;

import app.auth2.ConnectivityEmitter;
import app.activity.ProviderHolder;
import app.model.ItemSummary;
import app.model.PermissionReminderPolicy;
import app.delivery.eligibility.RestaurantResetter;
import app.startup4.BaseInitializer;
import app.bridge.zipline.SwitchingSuspendLambda;
import app.concurrency.ErrorHandlingViewModel;
import app.ui2.StringUtils2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import coroutines.SupervisorJob;

import app.compose.wrappers.ImageRequest;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import logging.Logger;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

import stores.CustomerStore;
import app.product.ProductStore;
import tracking.AnalyticsTracker;
import app.data.DaoProvider;

public final class StartupViewModel extends ErrorHandlingViewModel {
    public final CustomerStore userRepository;
    public final ProductStore sessionSource;
    public final AnalyticsTracker preferences;
    public final ConnectivityEmitter tokenSource;
    public final PermissionReminderPolicy analyticsSource;
    public final ProviderHolder navigationSource;
    public final DaoProvider configSource;
    public final BaseInitializer featureSource;
    public final ItemSummary remoteSource;
    public final LazyServices versionSource;
    /**
     * Each call to lookForNewVersion overwrites this with the job it just launched.
     */
    public Job versionCheckJob;
    public SupervisorJob pendingJob;
    /**
     * Starts false, so lookForNewVersion returns at once until this is set to true.
     */
    public boolean ready;

    public StartupViewModel(
            SavedStateHandle savedStateHandle,
            LazyServices versionSource,
            CustomerStore userRepository,
            ProductStore sessionSource,
            AnalyticsTracker preferences,
            ConnectivityEmitter tokenSource,
            RestaurantResetter restaurantResetter,
            PermissionReminderPolicy analyticsSource,
            ProviderHolder navigationSource,
            DaoProvider configSource,
            BaseInitializer featureSource,
            ItemSummary remoteSource
    ) {
        super(savedStateHandle, new StartupUiState(InitialStartupState.INSTANCE), 4);
        this.versionSource = versionSource;
        this.userRepository = userRepository;
        this.sessionSource = sessionSource;
        this.preferences = preferences;
        this.tokenSource = tokenSource;
        this.analyticsSource = analyticsSource;
        this.navigationSource = navigationSource;
        this.configSource = configSource;
        this.featureSource = featureSource;
        this.remoteSource = remoteSource;
        // Queued after every field is assigned, so the work, which receives this, finds the fields
        // already set.
        execute(new ImageRequest(this, null, 7));
    }

    @Override
    public final Object onError(Exception e, UiState uiState, Continuation continuation) {
        Logger.INSTANCE.e(e);
        // Every error is logged through Logger and answered with false, whatever the UI state.
        return false;
    }

    public final void lookForNewVersion(boolean newVersionAlreadyKnown) {
        if (!ready) {
            return;
        }
        Logger.INSTANCE.d("lookForNewVersion refresh: " + newVersionAlreadyKnown);
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and the flag travels inside the UpdateCheckLambda.
        versionCheckJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateCheckLambda(0, this, newVersionAlreadyKnown), 3);
    }

    public final void handleAction(StringUtils2 utils2) {
        // Each action goes to execute together with this view model, captured in a
        // SwitchingSuspendLambda.
        execute(new SwitchingSuspendLambda(this, utils2, null, 4));
    }
}
