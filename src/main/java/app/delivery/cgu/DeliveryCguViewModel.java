/*
 * View model for the delivery terms screen. It starts from EmptyUiState and holds the delivery
 * interactor.
 */
package app.delivery.cgu;

import app.concurrency.ErrorHandlingViewModel;
import app.delivery.DeliveryInteractor;
import app.events3.EmptyUiState;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class DeliveryCguViewModel extends ErrorHandlingViewModel {
    public final DeliveryInteractor useCase;

    public DeliveryCguViewModel(DeliveryInteractor deliveryInteractor) {
        super(null, EmptyUiState.INSTANCE);
        this.useCase = deliveryInteractor;
    }

    @Override
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        // Errors are dropped without changing state, and FALSE is returned to the base class.
        return Boolean.FALSE;
    }
}
