/*
 * Holds an Analytics and an OrderFlow for a restaurant screen. Construction launches an
 * AnimationBookingDetailsViewModel task bound to this instance and the given restaurant, every
 * error is answered with Boolean.FALSE whatever its kind, and clearing releases the OrderFlow.
 */
package animation.booking.navigation;

import androidx.lifecycle.SavedStateHandle;

import animation.booking.Analytics;
import animation.booking.OrderFlow;

import app.concurrency.ErrorHandlingViewModel;
import app.events3.EmptyUiState;
import app.events3.UiState;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.coroutines.Continuation;

public final class RestaurantViewModel extends ErrorHandlingViewModel {

    public final Analytics restaurantRepository;
    public final OrderFlow resourceReleaser;

    public RestaurantViewModel(SavedStateHandle savedStateHandle, Restaurant restaurant, Analytics restaurantRepository, OrderFlow resourceReleaser) {
        super(savedStateHandle, EmptyUiState.EMPTY, 4);
        this.restaurantRepository = restaurantRepository;
        this.resourceReleaser = resourceReleaser;
        // The task is launched only after both fields are assigned, so it can read them as soon as
        // it runs.
        launch(new AnimationBookingDetailsViewModel(this, restaurant, null, 0));
    }

    @Override
    public final Object onError(Exception exception, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public final void onCleared() {
        // The OrderFlow is released before the parent's own cleanup runs.
        OrderFlow.release(resourceReleaser);
        super.onCleared();
    }

}
