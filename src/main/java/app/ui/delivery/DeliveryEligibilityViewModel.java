/*
 * Drives delivery-eligibility selection. The constructor restores a restaurant, a
 * DeliveryEligibility and a Locality from the SavedStateHandle and wraps them in eligibilityState.
 * It then builds uiState by combining three MutableStateFlows (selected id, localities, loading
 * flag) through CombineFlowsLambda. uiState starts as Loading and is shared eagerly in
 * viewModelScope, so it is live from construction. The two static selection methods write the
 * selected id atomically and, only once uiState is Loaded, launch a coroutine in the same scope to
 * act on the choice.
 */
package app.ui.delivery;

import tracking.AnalyticsTracker;
import app.cart.CartFlowProvider;
import app.delivery.DeliveryInteractor;
import app.delivery.EligibleRestaurantsFetcher;
import app.delivery.eligibility.RestaurantProvider;
import app.delivery.eligibility.RestaurantSuggestionFetcher;
import app.delivery.eligibility.RestaurantUpdater;
import app.loyalty2.GuestActionCoroutine;
import app.loyalty.game.SuspendActionLambda;
import app.catalog.detail.CombineFlowsLambda;
import menu.MenuRepository;
import app.tasks2.SuspendTask;
import app.ui2.EventChannelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility;
import fr.rallelix.mcdplus.domain.delivery.model.Locality;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.collections.EmptyList;

import java.util.List;

public final class DeliveryEligibilityViewModel extends ViewModel {
    public final EligibleRestaurantsFetcher restaurantRepository;
    public final RestaurantProvider localityRepository;
    public final DeliveryInteractor eligibilityRepository;
    public final RestaurantSuggestionFetcher localityStore;
    public final CartFlowProvider restaurantStore;
    public final RestaurantUpdater deliveryStore;
    public final MenuRepository analytics;
    public final AnalyticsTracker featureFlags;
    /**
     * One-shot actions go out through this channel. Because actionFlow uses receiveAsFlow, several
     * collectors split the items between them instead of each seeing all of them.
     */
    public final Channel<Object> _actionFlow;
    public final Flow actionFlow;
    public final StateFlow uiState;
    public final DeliveryEligibilityErrorInfo eligibilityState;
    /**
     * Starts null and holds a String id; both selection methods overwrite it. As an input to the
     * combined uiState, every change here makes uiState recompute.
     */
    public final MutableStateFlow<Object> selectedRestaurantId;
    public final MutableStateFlow<List<?>> localities;
    public final MutableStateFlow<Boolean> isLoading;

    /**
     * Loops until compareAndSet accepts the value just read, so the write of addressId is retried rather than
     * lost if the value changed in between.
     */
    public static final void onAddressSelected(DeliveryEligibilityViewModel viewModel, String addressId) {
        Object selectedId;
        Object value;
        do {
            value = selectedId = viewModel.selectedRestaurantId.getValue();
            String id = (String) value;
        } while (!viewModel.selectedRestaurantId.compareAndSet(selectedId, addressId));

        // The follow-up coroutine starts only from the Loaded state. Otherwise only the id is
        // recorded, and it still reaches uiState through the combined flow.
        if (viewModel.uiState.getValue() instanceof Loaded) {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GuestActionCoroutine(viewModel, addressId, null, 10), 3);
        }
    }

    /**
     * Does nothing unless a delivery locality was restored from saved state. Otherwise it stores
     * the restaurant's id using the same compare-and-set retry as onAddressSelected and, when
     * uiState is Loaded, launches SuspendActionLambda with the locality and restaurant.
     */
    public static final void onRestaurantSelected(DeliveryEligibilityViewModel viewModel, Restaurant restaurant) {
        Locality locality = viewModel.eligibilityState.deliveryLocality;
        if (locality != null) {
            Object value;
            do {
                value = viewModel.selectedRestaurantId.getValue();
                String id = (String) value;
            } while (!viewModel.selectedRestaurantId.compareAndSet(value, restaurant.getId()));

            if (viewModel.uiState.getValue() instanceof Loaded) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendActionLambda(viewModel, locality, restaurant, null), 3);
            }

        }
    }

    public DeliveryEligibilityViewModel(SavedStateHandle savedStateHandle, EligibleRestaurantsFetcher restaurantRepository, RestaurantProvider localityRepository, DeliveryInteractor eligibilityRepository, RestaurantSuggestionFetcher localityStore, CartFlowProvider restaurantStore, RestaurantUpdater deliveryStore, MenuRepository analytics, AnalyticsTracker featureFlags) {
        super();
        this.restaurantRepository = restaurantRepository;
        this.localityRepository = localityRepository;
        this.eligibilityRepository = eligibilityRepository;
        this.localityStore = localityStore;
        this.restaurantStore = restaurantStore;
        this.deliveryStore = deliveryStore;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        // The channel must exist before actionFlow is derived from it on the next line.
        this._actionFlow = EventChannelFactory.create(0, 7, null);
        this.actionFlow = FlowKt.receiveAsFlow(this._actionFlow);
        // A missing key yields null. The restaurant and locality may stay null, but a missing
        // eligibility falls back to one with an empty list.
        Restaurant restaurant = (Restaurant) savedStateHandle.get("restaurant");
        DeliveryEligibility eligibility = (DeliveryEligibility) savedStateHandle.get("deliveryEligibility");
        if (eligibility == null) {
            eligibility = new DeliveryEligibility(EmptyList.INSTANCE);
        }

        Locality locality = (Locality) savedStateHandle.get("deliveryLocality");
        this.eligibilityState = new DeliveryEligibilityErrorInfo(restaurant, locality, eligibility);
        this.selectedRestaurantId = StateFlowKt.MutableStateFlow(null);
        this.localities = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // combine emits only once each of the three flows has a value, which their initial values
        // guarantee, and emits again whenever any one of them changes. So the three flows must be
        // set up before this call.
        Flow combined = FlowKt.combine(this.selectedRestaurantId, this.localities, this.isLoading, new CombineFlowsLambda(this, null, 5));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Loading wraps the same eligibilityState, so the screen has the saved data before the
        // first combined value arrives.
        Loading initialState = new Loading(this.eligibilityState);
        // Eagerly starts collecting at once, so uiState stays current even with no subscriber, and
        // the selection methods can rely on its value.
        this.uiState = FlowKt.stateIn(combined, viewModelScope, SharingStarted.Companion.getEagerly(), initialState);
        // The initial load is launched only when a locality was saved and localityRepository
        // already returns a restaurant; in all other cases no load starts here.
        if (locality != null && localityRepository.getRestaurant() != null) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, locality, null, 10), 3);
        }

    }



}
