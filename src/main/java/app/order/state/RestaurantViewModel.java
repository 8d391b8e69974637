/*
 * View model over ErrorHandlingViewModel that holds a ReorderMapper and a ResourceProvider and
 * overrides the error hook to return false for every exception.
 */
package app.order.state;

import androidx.lifecycle.SavedStateHandle;

import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;
import app.reorder.ReorderMapper;
import app.resources.ResourceProvider;

import kotlin.coroutines.Continuation;

public final class RestaurantViewModel
        extends ErrorHandlingViewModel {

    public final ReorderMapper repository;

    public final ResourceProvider resourceProvider;

    public RestaurantViewModel(SavedStateHandle savedStateHandle, ReorderMapper reorderMapper, ResourceProvider 
            resourceProvider) {

        super(savedStateHandle, null, 6);
        this.repository = reorderMapper;
        this.resourceProvider = resourceProvider;
    }

    @Override 
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
