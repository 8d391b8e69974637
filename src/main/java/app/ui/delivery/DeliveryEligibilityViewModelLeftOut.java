// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEligibilityViewModel.java no
// longer holds (33 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryEligibilityViewModel.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: d11d51f7, ad687780, 15c4e8bb, 88e66d50.
package app.ui.delivery;
import app.analytics.AnalyticsTracker;
import app.menu.MenuRepository;
import coroutines.d0_2;
import coroutines.h0_2;
import cj0.j_2;
import dj0.d1_2;
import dj0.d_2;
import dj0.i1_2;
import dj0.l1_2;
import dj0.v1_2;
import dj0.y0_2;
public final class DeliveryEligibilityViewModel extends ViewModel {
    public final j_2 _actionFlow;
    public final d_2 actionFlow;
    public final d1_2 uiState;
    public final v1_2 selectedRestaurantId;
    public final v1_2 localities;
    public final v1_2 isLoading;
    /**
     * Loops until g accepts the value just read, so the write of addressId is retried rather than
     */
    public static final void onAddressSelected(DeliveryEligibilityViewModel viewModel, String addressId) {
        do {
        } while (!viewModel.selectedRestaurantId.g(selectedId, addressId));
        if (viewModel.uiState.a.getValue() instanceof Loaded) {
            h0_2.s(ViewModelKt.getViewModelScope(viewModel), null, null, new GuestActionCoroutine(viewModel, addressId, null, 10), 3);
        }
    }
    public static final void onRestaurantSelected(DeliveryEligibilityViewModel viewModel, Restaurant restaurant) {
        if (locality != null) {
            do {
            } while (!viewModel.selectedRestaurantId.g(value, restaurant.getId()));
            if (viewModel.uiState.a.getValue() instanceof Loaded) {
                h0_2.s(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendActionLambda(viewModel, locality, restaurant, null), 3);
            }
        }
    }
    public DeliveryEligibilityViewModel(SavedStateHandle savedStateHandle, EligibleRestaurantsFetcher restaurantRepository, RestaurantProvider localityRepository, DeliveryInteractor eligibilityRepository, RestaurantSuggestionFetcher localityStore, CartFlowProvider restaurantStore, RestaurantUpdater deliveryStore, MenuRepository analytics, AnalyticsTracker featureFlags) {
        this.actionFlow = i1_2.z(this._actionFlow);
        this.eligibilityState = new DeliveryEligibilityErrorInfo(eligibility, locality, restaurant);
        this.selectedRestaurantId = i1_2.c(null);
        this.localities = i1_2.c(EmptyList.INSTANCE);
        this.isLoading = i1_2.c(Boolean.FALSE);
        y0_2 combined = i1_2.l(this.selectedRestaurantId, this.localities, this.isLoading, new CombineFlowsLambda(this, null, 5));
        d0_2 viewModelScope = ViewModelKt.getViewModelScope(this);
        this.uiState = i1_2.B(combined, viewModelScope, l1_2.b, initialState);
        if (locality != null && localityRepository.getRestaurant() != null) {
            h0_2.s(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, locality, null, 10), 3);
        }
    }
}
