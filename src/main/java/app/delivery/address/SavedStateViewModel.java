/*
 * A view model that starts from the empty UI state and holds a delivery data source and an
 * analytics tracker. It launches its background work from the constructor and answers false to
 * every error passed to onError.
 */
package app.delivery.address;

import androidx.lifecycle.SavedStateHandle;

import tracking.AnalyticsTracker;
import app.concurrency.ErrorHandlingViewModel;
import app.coroutine4.BranchingSuspendLambda;
import app.delivery.DeliveryInteractor;
import app.events3.EmptyUiState;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class SavedStateViewModel extends ErrorHandlingViewModel {
    public final DeliveryInteractor dataSource;
    public final AnalyticsTracker analytics;

    public SavedStateViewModel(SavedStateHandle handle, DeliveryInteractor dataSource, AnalyticsTracker analytics) {
        // Starts from the empty state.
        super(handle, EmptyUiState.INSTANCE);
        this.dataSource = dataSource;
        this.analytics = analytics;
        // Work starts as soon as the model is built, with this model and the value 22 passed to
        // the shared suspend lambda.
        launch(new BranchingSuspendLambda(this, null, 22));
    }

    @Override
    public final Object onError(Exception exception, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
